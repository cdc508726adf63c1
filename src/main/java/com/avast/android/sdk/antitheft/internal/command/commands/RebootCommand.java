package com.avast.android.sdk.antitheft.internal.command.commands;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.api.ConfirmErrorUtils;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;
import com.avast.android.sdk.antitheft.internal.protection.reboot.RebootProvider;

import javax.inject.Inject;

/**
 * Remote command that reboots the device. It has only a constructor that takes a sender.
 */
public class RebootCommand extends InternalCommand {

    @Inject
    protected RebootProvider mRebootProvider;

    /**
     * Creates an instance of the command.
     *
     * @param origin Origin of the command.
     * @param sender Sender of the command.
     * @param timeReceived Time when the command was received.
     * @param args Command arguments.
     */
    public RebootCommand(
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
        return CommandTypeEnum.REBOOT;
    }

    /**
     * Returns 0 when reboot() returns normally, or a permission error code when it throws
     * InsufficientPermissionException. Other exceptions propagate.
     */
    @Override
    public int execute() {
        int errorCode = 0;
        try {
            mRebootProvider.reboot();
        } catch (InsufficientPermissionException e) {
            LH.logger.warning(e, "Failed to reboot the device");
            errorCode = ConfirmErrorUtils.permissionErrorCode(e);
        }

        return errorCode;
    }

    /**
     * Any bundle is accepted, including null.
     */
    @Override
    protected boolean areArgsValid(Bundle args) {
        // command arguments are not used
        return true;
    }
}
