/*
 * Turns a remote "set" sub-command into the take-theftie-when-lost setting: execute() reads a
 * boolean "active" flag from the argument bundle and writes it through the injected
 * SettingsProvider. inject() runs the parent's injection before this class's own component
 * injection. createArgs() rebuilds the bundle through CommandArgsHelper from the incoming "active"
 * value.
 */
package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandArgsHelper;
import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import javax.inject.Inject;

/**
 * Enables or disables taking a theftie when the device becomes lost.
 */
public class SetTakeTheftieWhenLostCommand extends AbstractSetSubCommand {

    @Inject
    protected SettingsProvider mSettingsProvider;

    public SetTakeTheftieWhenLostCommand(CommandOriginEnum origin, long timestamp, Bundle args) {
        super(origin, timestamp, args);
    }

    @Override
    protected void inject() {
        super.inject();
        // The argument `this` has static type SetTakeTheftieWhenLostCommand, so the component
        // overload for this exact class is chosen, and that overload fills mSettingsProvider;
        // without this call the field stays null and execute() fails.
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandSubTypeEnum getSubType() {
        return CommandSubTypeEnum.LOST_TAKE_THEFTIE;
    }

    @Override
    public int execute() {
        // Only an explicit false disables the feature: a null bundle keeps this default, and
        // getBoolean's default of true covers a bundle that lacks "active".
        boolean enabled = true;
        Bundle eventData = getArgs();

        if (eventData != null) {
            enabled = eventData.getBoolean("active", true);
        }

        LH.logger.debug("Try to " + (enabled ? "enable " : "disable") + " take theftie when lost");
        mSettingsProvider.setTakeTheftieWhenLost(enabled);

        // Returns 0 on every path; a failure inside setTakeTheftieWhenLost propagates as an
        // exception instead of a status code.
        return 0;
    }

    @Override
    protected Bundle createArgs(Bundle args) {
        // Plain getBoolean with no default yields false when "active" is absent, unlike execute(),
        // which treats a missing key as true.
        return CommandArgsHelper.createTakeTheftieWhenLostBundle(args.getBoolean("active"));
    }
}
