package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;

/**
 * A "set" sub-command that switches sending the location when lost on or off.
 */
public class SetSendLocationWhenLostCommand extends AbstractSetSubCommand {

    public SetSendLocationWhenLostCommand(CommandOriginEnum origin, long timeReceived, Bundle args) {
        super(origin, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandSubTypeEnum getSubType() {
        return CommandSubTypeEnum.LOST_SEND_LOCATION;
    }

    @Override
    public int execute() {
        mSettingsProvider.setLostSendLocation(getArgs().getBoolean("active"));
        return 0;
    }
}
