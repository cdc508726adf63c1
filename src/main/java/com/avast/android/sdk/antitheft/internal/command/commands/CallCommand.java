package com.avast.android.sdk.antitheft.internal.command.commands;

import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.api.ConfirmErrorUtils;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;
import com.avast.android.sdk.antitheft.internal.telephony.CallProvider;

import javax.inject.Inject;

/**
 * Remote command which calls "phone_number"; an SMS command without a number calls its sender
 * back.
 */
public class CallCommand extends InternalCommand {

    @Inject
    protected CallProvider mCallProvider;

    public CallCommand(CommandOriginEnum origin, String sender, long timeReceived, Bundle args) {
        super(origin, sender, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandTypeEnum getCommandType() {
        return CommandTypeEnum.CALL;
    }

    @Override
    public int execute() {
        try {
            mCallProvider.call(getNumber(getArgs()));
            return 0;
        } catch (InsufficientPermissionException e) {
            LH.logger.warning(e, "Failed to call");
            return ConfirmErrorUtils.permissionErrorCode(e);
        }
    }

    private String getNumber(Bundle args) {
        return args.getString("phone_number",
                getOrigin() == CommandOriginEnum.SMS_WITH_PIN ? getSender() : null);
    }

    @Override
    protected boolean areArgsValid(Bundle args) {
        return args != null && !TextUtils.isEmpty(getNumber(args));
    }
}
