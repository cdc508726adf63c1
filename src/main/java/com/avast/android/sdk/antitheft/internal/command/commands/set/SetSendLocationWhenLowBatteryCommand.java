package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;

/**
 * A "set" sub-command that switches sending the location on low battery on or off.
 */
public class SetSendLocationWhenLowBatteryCommand extends AbstractSetSubCommand {

    public SetSendLocationWhenLowBatteryCommand(CommandOriginEnum origin, long timeReceived, Bundle args) {
        super(origin, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandSubTypeEnum getSubType() {
        return CommandSubTypeEnum.LOCATION_ON_LOW_BATTERY;
    }

    @Override
    public int execute() {
        mSettingsProvider.setLocationOnLowBattery(getArgs().getBoolean("active"));
        return 0;
    }
}
