package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;

/**
 * A "set" sub-command that switches turning GPS on automatically on or off.
 */
public class SetAutoEnableGpsCommand extends AbstractSetSubCommand {

    public SetAutoEnableGpsCommand(CommandOriginEnum origin, long timeReceived, Bundle args) {
        super(origin, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandSubTypeEnum getSubType() {
        return CommandSubTypeEnum.AUTO_ENABLE_GPS;
    }

    @Override
    public int execute() {
        mSettingsProvider.setAutoEnableGps(getArgs().getBoolean("active"));
        return 0;
    }
}
