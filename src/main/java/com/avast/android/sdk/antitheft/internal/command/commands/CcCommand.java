package com.avast.android.sdk.antitheft.internal.command.commands;

import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.R;
import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.api.ConfirmErrorUtils;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;
import com.avast.android.sdk.antitheft.internal.protection.cc.InternalCcProvider;
import com.avast.android.sdk.antitheft.protection.cc.CcConfig;
import com.avast.android.sdk.antitheft.settings.value.CcSettingsEnum;

import javax.inject.Inject;

/**
 * Remote command which forwards calls, SMS or both to "phone_number" (an SMS command without a
 * number forwards to its sender), or stops forwarding. "cc_mode" holds a {@link CcSettingsEnum}
 * value.
 */
public class CcCommand extends InternalCommand {

    @Inject
    protected InternalCcProvider mCcProvider;

    public CcCommand(CommandOriginEnum origin, String sender, long timeReceived, Bundle args) {
        super(origin, sender, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandTypeEnum getCommandType() {
        return CommandTypeEnum.CC;
    }

    @Override
    public int execute() {
        CcSettingsEnum mode = getMode(getArgs());
        boolean sms = mode == CcSettingsEnum.SMS || mode == CcSettingsEnum.ALL;
        boolean calls = mode == CcSettingsEnum.CALLS || mode == CcSettingsEnum.ALL;
        try {
            mCcProvider.applyConfig(new CcConfig(mode == CcSettingsEnum.STOP ? null : getNumber(getArgs()), sms, calls));
            return 0;
        } catch (InsufficientPermissionException e) {
            LH.logger.warning(e, "Failed to apply call control");
            return ConfirmErrorUtils.permissionErrorCode(e);
        }
    }

    private static CcSettingsEnum getMode(Bundle args) {
        return CcSettingsEnum.fromValue(args.getInt("cc_mode", -1));
    }

    private String getNumber(Bundle args) {
        return args.getString("phone_number",
                getOrigin() == CommandOriginEnum.SMS_WITH_PIN ? getSender() : null);
    }

    @Override
    public String getSmsReply(int resultCode) {
        if (resultCode != 0) {
            return super.getSmsReply(resultCode);
        }
        switch (getMode(getArgs())) {
            case SMS:
                return mContext.getString(R.string.sdk_command_sms_cc_sms);
            case CALLS:
                return mContext.getString(R.string.sdk_command_sms_cc_calls);
            case ALL:
                return mContext.getString(R.string.sdk_command_sms_cc_all);
            default:
                return mContext.getString(R.string.sdk_command_sms_cc_stop);
        }
    }

    @Override
    protected boolean areArgsValid(Bundle args) {
        if (args == null || getMode(args) == null) {
            return false;
        }
        return getMode(args) == CcSettingsEnum.STOP || !TextUtils.isEmpty(getNumber(args));
    }
}
