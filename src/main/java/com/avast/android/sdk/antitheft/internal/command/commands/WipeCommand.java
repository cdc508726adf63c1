package com.avast.android.sdk.antitheft.internal.command.commands;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.api.ConfirmErrorUtils;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;
import com.avast.android.sdk.antitheft.protection.ProtectionProvider;

import javax.inject.Inject;

/**
 * Remote command which wipes the device's data.
 */
public class WipeCommand extends InternalCommand {

    @Inject
    protected ProtectionProvider mProtectionProvider;

    public WipeCommand(CommandOriginEnum origin, String sender, long timeReceived, Bundle args) {
        super(origin, sender, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandTypeEnum getCommandType() {
        return CommandTypeEnum.WIPE;
    }

    @Override
    public int execute() {
        try {
            mProtectionProvider.wipe();
            return 0;
        } catch (InsufficientPermissionException e) {
            LH.logger.warning(e, "Failed to wipe the device");
            return ConfirmErrorUtils.permissionErrorCode(e);
        }
    }

    @Override
    protected boolean areArgsValid(Bundle args) {
        // command arguments are not used
        return true;
    }
}
