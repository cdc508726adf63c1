/*
 * Applies the set command that turns sending SMS to MyAvast on or off. inject adds the
 * SettingsProvider, execute reads the "active" flag from the argument bundle and saves it with
 * setSendSmsToMyAvast, and createArgs rebuilds the bundle through CommandArgsHelper.
 */
package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandArgsHelper;
import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import javax.inject.Inject;

public class SetSendSmsToMyAvastCommand extends AbstractSetSubCommand
{

    @Inject
    protected SettingsProvider mSettingsProvider;

    public SetSendSmsToMyAvastCommand(final CommandOriginEnum commandOriginEnum, final long commandId, final Bundle args)
    {
        super(commandOriginEnum, commandId, args);
    }


    /**
     * Runs the base inject first and then the component inject that fills mSettingsProvider;
     * execute dereferences that field, so it must run after this method.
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
        return CommandSubTypeEnum.SMS_SENDING_ALLOWED;
    }

    @Override
    public int execute()
    {
        // Null args or a missing "active" key keep this at true, which enables sending.
        boolean enableMyAvastSms = true;

        final Bundle args = getArgs();
        if (args != null)
        {
            enableMyAvastSms = args.getBoolean("active", true);
        }
        LH.logger.debug("Try to " + (enableMyAvastSms?"enable ":"disable") + " send sms to MyAvast" );
        mSettingsProvider.setSendSmsToMyAvast(enableMyAvastSms);
        return 0;
    }

    @Override
    protected Bundle createArgs(Bundle args)
    {
        // A missing "active" key reads as false here; args must be non-null.
        return CommandArgsHelper.createSmsSendingAllowedBundle(args.getBoolean("active"));
    }
}
