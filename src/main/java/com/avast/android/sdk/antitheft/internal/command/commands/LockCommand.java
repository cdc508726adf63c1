package com.avast.android.sdk.antitheft.internal.command.commands;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.R;
import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.exception.AntiTheftNotEnabledException;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockScreenProvider;
import com.avast.mobilecloud.api.at.ConfirmError;

import javax.inject.Inject;

/**
 * Remote command which locks or unlocks the device.
 */
public class LockCommand extends InternalCommand {

    @Inject
    protected InternalLockScreenProvider mInternalLockScreenProvider;

    /**
     * Creates an instance of the command.
     *
     * @param origin Origin of the command.
     * @param timeReceived Time when the command was received.
     * @param args Command arguments.
     */
    public LockCommand(
            CommandOriginEnum origin, long timeReceived, Bundle args) {
        super(origin, timeReceived, args);
    }

    /**
     * Creates an instance of the command.
     *
     * @param origin Origin of the command.
     * @param sender Sender of the command.
     * @param timeReceived Time when the command was received.
     * @param args Command arguments.
     */
    public LockCommand(
            CommandOriginEnum origin, String sender, long timeReceived, Bundle args) {
        super(origin, sender, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);  // inject this
    }

    @Override
    public CommandTypeEnum getCommandType() {
        return CommandTypeEnum.LOCK;
    }

    /**
     * getArgs() is read without a null check, and areArgsValid accepts only bundles that contain
     * "active". A true value locks the device, and false unlocks it.
     */
    @Override
    public int execute() {
        boolean active = getArgs().getBoolean("active", true);

        int errorCode = 0;
        if (active) {
            try {
                mInternalLockScreenProvider.lockDevice();
            } catch (AntiTheftNotEnabledException e) {
                LH.logger.warning(e.getMessage());
                errorCode = ConfirmError.Common.ILLEGAL_STATE.getValue();
            }
        } else {
            // Unlocking is outside the try, so its exceptions are not mapped to an error code.
            mInternalLockScreenProvider.unlockDevice();
        }

        return errorCode;
    }

    /**
     * With args, the reply repeats the requested action. With null args, it falls back to the
     * device's current lock state and uses the separate fallback strings.
     */
    @Override
    public String getSmsReply(int resultCode) {
        String result;
        if (resultCode == 0) {
            if (getArgs() != null) {
                boolean active = getArgs().getBoolean("active", true);
                result = active ? mContext.getString(R.string.sdk_command_sms_lock_locked) : mContext.getString(R.string.sdk_command_sms_lock_unlocked);
            } else {
                result = mInternalLockScreenProvider.isLocked() ? mContext.getString(R.string.sdk_command_sms_lock_locked_fallback) :
                        mContext.getString(R.string.sdk_command_sms_lock_unlocked_fallback);
            }
        } else {
            result = mContext.getString(R.string.sdk_command_sms_failed);
        }

        return result;
    }

    /**
     * Only the presence of "active" is checked. A non-boolean value passes and then reads as the
     * default true in execute.
     */
    @Override
    protected boolean areArgsValid(Bundle args) {
        return args != null && args.containsKey("active");
    }
}
