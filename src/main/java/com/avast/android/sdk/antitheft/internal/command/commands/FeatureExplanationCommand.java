package com.avast.android.sdk.antitheft.internal.command.commands;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;
import com.avast.android.sdk.antitheft.internal.feature.InternalAppFeatureProvider;

import javax.inject.Inject;

/**
 * Remote command by which the backend asks for the state of the app's features: they are checked
 * again and changes are reported.
 */
public class FeatureExplanationCommand extends InternalCommand {

    @Inject
    protected InternalAppFeatureProvider mAppFeatureProvider;

    public FeatureExplanationCommand(CommandOriginEnum origin, String sender, long timeReceived, Bundle args) {
        super(origin, sender, timeReceived, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandTypeEnum getCommandType() {
        return CommandTypeEnum.FEATURE_EXPLANATION;
    }

    @Override
    public int execute() {
        mAppFeatureProvider.checkFeatureChanges();
        return 0;
    }

    @Override
    protected boolean areArgsValid(Bundle args) {
        return true;
    }
}
