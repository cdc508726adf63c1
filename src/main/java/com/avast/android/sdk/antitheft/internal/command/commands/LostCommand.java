package com.avast.android.sdk.antitheft.internal.command.commands;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.R;
import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;
import com.avast.android.sdk.antitheft.internal.protection.InternalProtectionProvider;

import javax.inject.Inject;

/**
 * Remote command used to put the device into Lost mode and back.
 */
public class LostCommand extends InternalCommand {

    @Inject
    protected InternalProtectionProvider mInternalProtectionProvider;

    /**
     * Creates an instance of the command.
     *
     * @param origin Origin of the command.
     * @param timeReceived Time when the command was received.
     * @param args Command arguments.
     */
    public LostCommand(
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
    public LostCommand(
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
        return CommandTypeEnum.LOST;
    }

    /**
     * A true "active" value marks the device lost, and false marks it found. Always returns 0, and
     * any exception from the provider leaves the method.
     */
    @Override
    public int execute() {
        final boolean active = getArgs().getBoolean("active", true);

        if (active) {
            mInternalProtectionProvider.markDeviceLost();
        } else {
            mInternalProtectionProvider.markDeviceFound();
        }

        return 0;
    }

    /**
     * The reply reads the stored lost state after execution instead of the requested value, so it
     * reports what the provider holds.
     */
    @Override
    public String getSmsReply(int resultCode) {
        String result;
        if (resultCode == 0) {
            final boolean isLost = mInternalProtectionProvider.isDeviceLost();
            result = isLost ? mContext.getString(R.string.sdk_command_sms_lost_lost) : mContext.getString(R.string.sdk_command_sms_lost_found);
        } else {
            result = mContext.getString(R.string.sdk_command_sms_failed);
        }

        return result;
    }

    /**
     * Only requires the "active" key. A non-boolean value passes and reads as true in execute.
     */
    @Override
    protected boolean areArgsValid(Bundle args) {
        return args != null && args.containsKey("active");
    }
}
