package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;

/**
 * A "set" sub-command that switches forcing mobile data when lost on or off.
 */
public class SetForceDataCommand extends AbstractSetSubCommand {

    public SetForceDataCommand(CommandOriginEnum origin, long timeReceived, Bundle args) {
        super(origin, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandSubTypeEnum getSubType() {
        return CommandSubTypeEnum.LOST_FORCE_MOBILE_DATA;
    }

    @Override
    public int execute() {
        mSettingsProvider.setLostForceMobileData(getArgs().getBoolean("active"));
        return 0;
    }
}
