package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;

/**
 * A "set" sub-command that switches reporting the location by SMS to the web portal on or off.
 */
public class SetReportLocationBySmsToMyAvastCommand extends AbstractSetSubCommand {

    public SetReportLocationBySmsToMyAvastCommand(CommandOriginEnum origin, long timeReceived, Bundle args) {
        super(origin, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandSubTypeEnum getSubType() {
        return CommandSubTypeEnum.REPORT_LOCATION_SMS_MYAVAST;
    }

    @Override
    public int execute() {
        mSettingsProvider.setReportLocationSms(getArgs().getBoolean("active"));
        return 0;
    }
}
