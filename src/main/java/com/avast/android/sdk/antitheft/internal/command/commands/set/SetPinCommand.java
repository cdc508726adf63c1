package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.exception.UnusablePinException;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;
import com.avast.android.sdk.antitheft.internal.protection.pin.InternalPinProvider;
import com.avast.mobilecloud.api.at.ConfirmError;

import javax.inject.Inject;

/**
 * A "set" sub-command that sets a new PIN ("pin").
 */
public class SetPinCommand extends AbstractSetSubCommand {

    @Inject
    protected InternalPinProvider mPinProvider;

    public SetPinCommand(CommandOriginEnum origin, long timeReceived, Bundle args) {
        super(origin, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandSubTypeEnum getSubType() {
        return CommandSubTypeEnum.PIN;
    }

    @Override
    public int execute() {
        try {
            // the forced set: the new PIN replaces the one already set
            mPinProvider.forceSetPin(getArgs().getString("pin"));
            return 0;
        } catch (UnusablePinException e) {
            LH.logger.warning(e, "Unusable PIN");
            return ConfirmError.Common.ILLEGAL_PARAMETER.getValue();
        }
    }

    @Override
    protected boolean isConfigValid(Bundle args) {
        return args != null && args.getString("pin") != null;
    }
}
