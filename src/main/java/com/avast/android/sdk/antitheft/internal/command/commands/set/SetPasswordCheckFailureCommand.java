package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;

/**
 * A "set" sub-command that sets what a wrong device password does: "make_lost", "send_sms",
 * "take_picture".
 */
public class SetPasswordCheckFailureCommand extends AbstractSetSubCommand {

    public SetPasswordCheckFailureCommand(CommandOriginEnum origin, long timeReceived, Bundle args) {
        super(origin, timeReceived, args);
    }

    @Override
    protected void inject() {
        AntiTheftCore.getInstance().getComponent().inject(this);
    }

    @Override
    public CommandSubTypeEnum getSubType() {
        return CommandSubTypeEnum.PASSWORD_CHECK_FAILURE;
    }

    @Override
    public int execute() {
        Bundle args = getArgs();
        mSettingsProvider.setMakeLostOnPasswordFailure(args.getBoolean("make_lost"));
        mSettingsProvider.setSendSmsOnPasswordFailure(args.getBoolean("send_sms"));
        mSettingsProvider.setTakePictureOnPasswordFailure(args.getBoolean("take_picture"));
        return 0;
    }

    @Override
    protected boolean isConfigValid(Bundle args) {
        return args != null;
    }
}
