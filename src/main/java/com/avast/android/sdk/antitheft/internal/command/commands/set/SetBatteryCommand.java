package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;
import com.avast.android.sdk.antitheft.settings.value.BatteryReportingEnum;

/**
 * A "set" sub-command that sets when low battery is reported: "battery" holds a
 * {@link BatteryReportingEnum} value.
 */
public class SetBatteryCommand extends AbstractSetSubCommand {

    public SetBatteryCommand(CommandOriginEnum origin, long timeReceived, Bundle args) {
        super(origin, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandSubTypeEnum getSubType() {
        return CommandSubTypeEnum.LOST_LOW_BATTERY_NOTIFICATION;
    }

    @Override
    public int execute() {
        mSettingsProvider.setBatteryReporting(BatteryReportingEnum.fromValue(getArgs().getInt("battery")));
        return 0;
    }

    @Override
    protected boolean isConfigValid(Bundle args) {
        return args != null && args.containsKey("battery");
    }
}
