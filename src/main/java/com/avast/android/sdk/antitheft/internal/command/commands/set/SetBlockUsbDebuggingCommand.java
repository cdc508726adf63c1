package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;
import com.avast.android.sdk.antitheft.internal.protection.usb.UsbDebuggingProvider;

import javax.inject.Inject;

/**
 * A "set" sub-command that switches blocking USB debugging when lost on or off; switching it off
 * also ends a running block.
 */
public class SetBlockUsbDebuggingCommand extends AbstractSetSubCommand {

    @Inject
    protected UsbDebuggingProvider mUsbDebuggingProvider;

    public SetBlockUsbDebuggingCommand(CommandOriginEnum origin, long timeReceived, Bundle args) {
        super(origin, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandSubTypeEnum getSubType() {
        return CommandSubTypeEnum.LOST_BLOCK_USB_DEBUGGING;
    }

    @Override
    public int execute() {
        boolean enabled = getArgs().getBoolean("active");
        mSettingsProvider.setLostBlockUsbDebugging(enabled);
        if (!enabled) {
            mUsbDebuggingProvider.stopBlocking();
        }
        return 0;
    }
}
