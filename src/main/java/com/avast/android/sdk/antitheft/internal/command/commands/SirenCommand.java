package com.avast.android.sdk.antitheft.internal.command.commands;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.R;
import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;
import com.avast.android.sdk.antitheft.internal.protection.siren.InternalSirenProvider;

import javax.inject.Inject;

/**
 * Remote command which starts ("active" true or missing) or stops the siren.
 */
public class SirenCommand extends InternalCommand {

    @Inject
    protected InternalSirenProvider mSirenProvider;

    public SirenCommand(CommandOriginEnum origin, String sender, long timeReceived, Bundle args) {
        super(origin, sender, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandTypeEnum getCommandType() {
        return CommandTypeEnum.SIREN;
    }

    @Override
    public int execute() {
        if (getArgs().getBoolean("active", true)) {
            mSirenProvider.startSiren();
        } else {
            mSirenProvider.stopSiren();
        }
        return 0;
    }

    @Override
    public String getSmsReply(int resultCode) {
        if (resultCode != 0) {
            return super.getSmsReply(resultCode);
        }
        return mContext.getString(getArgs().getBoolean("active", true)
                ? R.string.sdk_command_sms_siren_on : R.string.sdk_command_sms_siren_off);
    }

    @Override
    protected boolean areArgsValid(Bundle args) {
        return args != null;
    }
}
