package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;
import com.avast.android.sdk.antitheft.protection.ProtectionProvider;

import javax.inject.Inject;

/**
 * A "set" sub-command that turns the device protection on or off.
 */
public class SetProtectionCommand extends AbstractSetSubCommand {

    @Inject
    protected ProtectionProvider mProtectionProvider;

    public SetProtectionCommand(CommandOriginEnum origin, long timeReceived, Bundle args) {
        super(origin, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandSubTypeEnum getSubType() {
        return CommandSubTypeEnum.PROTECTION;
    }

    @Override
    public int execute() {
        if (getArgs().getBoolean("active")) {
            mProtectionProvider.enableProtection();
        } else {
            mProtectionProvider.disableProtection();
        }
        return 0;
    }
}
