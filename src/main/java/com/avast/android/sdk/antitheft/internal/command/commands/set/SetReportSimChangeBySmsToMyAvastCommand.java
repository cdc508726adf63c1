package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;

/**
 * A "set" sub-command that switches reporting a SIM change by SMS to the web portal on or off.
 */
public class SetReportSimChangeBySmsToMyAvastCommand extends AbstractSetSubCommand {

    public SetReportSimChangeBySmsToMyAvastCommand(CommandOriginEnum origin, long timeReceived, Bundle args) {
        super(origin, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandSubTypeEnum getSubType() {
        return CommandSubTypeEnum.REPORT_SIM_CHANGE_SMS_MYAVAST;
    }

    @Override
    public int execute() {
        mSettingsProvider.setReportSimChangeSms(getArgs().getBoolean("active"));
        return 0;
    }
}
