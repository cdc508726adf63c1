package com.avast.android.sdk.antitheft.internal.command.commands;

import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;

/**
 * Remote command which sends an SMS with "text" to "phone_number" from the device.
 */
public class SmsCommand extends InternalCommand {

    public SmsCommand(CommandOriginEnum origin, String sender, long timeReceived, Bundle args) {
        super(origin, sender, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandTypeEnum getCommandType() {
        return CommandTypeEnum.SMS;
    }

    @Override
    public int execute() {
        mSendSmsProvider.sendSms(getArgs().getString("phone_number"), getArgs().getString("text"));
        return 0;
    }

    @Override
    protected boolean areArgsValid(Bundle args) {
        return args != null && !TextUtils.isEmpty(args.getString("phone_number"))
                && !TextUtils.isEmpty(args.getString("text"));
    }
}
