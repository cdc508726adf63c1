/*
 * Applies a set command that turns sending personal data when lost on or off. The command is built
 * from its origin, id and argument bundle, and gets its SettingsProvider through inject. execute
 * then writes the boolean from the bundle's "active" key into settings.
 */
package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandArgsHelper;
import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import javax.inject.Inject;

public class SetSendPersonalDataWhenLostCommand extends AbstractSetSubCommand
{

    @Inject
    protected SettingsProvider mSettingsProvider;

    public SetSendPersonalDataWhenLostCommand(final CommandOriginEnum commandOriginEnum, final long commandId, final Bundle args)
    {
        super(commandOriginEnum, commandId, args);
    }


    /**
     * mSettingsProvider is only filled by this injection, so execute depends on inject having
     * run after the base preparation.
     */
    @Override
    protected void inject()
    {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandSubTypeEnum getSubType()
    {
        return CommandSubTypeEnum.LOST_SEND_PERSONAL_DATA;
    }

    @Override
    public int execute()
    {
        // Null args or a missing "active" key both leave this at true, so a bare command enables
        // the feature and only an explicit false disables it.
        boolean enablePersonalData = true;

        final Bundle args = getArgs();
        if (args != null)
        {
            enablePersonalData = args.getBoolean("active", true);
        }
        LH.logger.debug("Try to " + (enablePersonalData?"enable ":"disable") + " send personal data when lost");
        mSettingsProvider.setSendPersonalDataWhenLost(enablePersonalData);
        // Returns 0 on every path that reaches this line.
        return 0;
    }

    @Override
    protected Bundle createArgs(Bundle args)
    {
        // Reads "active" with no default argument, so a bundle without the key yields false; args
        // must not be null.
        return CommandArgsHelper.createSendPersonalDataWhenLostBundle(args.getBoolean("active"));
    }
}
