/*
 * Applies the set command that turns the siren when lost on or off. It can be built with a numeric
 * command id or with a command code and a timeout in seconds. Either way, inject supplies
 * mSettingsProvider and execute stores the "active" flag from the bundle with setSirenWhenLost.
 */
package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandArgsHelper;
import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import javax.inject.Inject;

public class SetSirenCommand extends AbstractSetSubCommand
{

    @Inject
    protected SettingsProvider mSettingsProvider;

    public SetSirenCommand(final CommandOriginEnum commandOriginEnum, final long commandId, final Bundle args)
    {
        super(commandOriginEnum, commandId, args);
    }

    /**
     * This constructor takes a command code string and a timeout in seconds instead of a numeric
     * id, and passes them unchanged to the base class.
     */
    public SetSirenCommand(CommandOriginEnum commandOriginEnum, String commandCode, long timeoutSeconds, Bundle args)
    {
        super(commandOriginEnum, commandCode, timeoutSeconds, args);
    }


    /**
     * mSettingsProvider is injected here, after the base preparation, so execute must not run
     * before inject.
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
        return CommandSubTypeEnum.LOST_SIREN;
    }

    @Override
    public int execute()
    {
        // Stays true when args is null or lacks "active", so the siren setting is enabled by
        // default.
        boolean enabled = true;

        final Bundle args = getArgs();
        if (args != null)
        {
            enabled = args.getBoolean("active", true);
        }

        mSettingsProvider.setSirenWhenLost(enabled);

        // Returns 0 whichever value was stored.
        return 0;
    }

    @Override
    protected Bundle createArgs(Bundle args)
    {
        // Reads "active" with no default argument, so a missing key gives false; args must be
        // non-null.
        return CommandArgsHelper.createSirenBundle(args.getBoolean("active"));
    }
}
