/*
 * Handles the set command that switches sending personal data when the battery is low. After
 * inject supplies mSettingsProvider, execute reads the "active" flag from the argument bundle and
 * stores it through setSendPersonalDataWhenLowBattery. createArgs builds the matching bundle
 * through CommandArgsHelper.
 */
package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;

import com.avast.android.sdk.antitheft.command.CommandArgsHelper;
import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import javax.inject.Inject;

public class SetSendPersonalDataWhenLowBatteryCommand extends AbstractSetSubCommand
{

    @Inject
    protected SettingsProvider mSettingsProvider;

    public SetSendPersonalDataWhenLowBatteryCommand(final CommandOriginEnum commandOriginEnum, final long commandId, final Bundle args)
    {
        super(commandOriginEnum, commandId, args);
    }


    /**
     * Injection happens here rather than in the constructor, so mSettingsProvider stays null until
     * inject runs; execute relies on that order.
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
        return CommandSubTypeEnum.PERSONAL_DATA_ON_LOW_BATTERY;
    }

    @Override
    public int execute()
    {
        // Stays true when args is null or has no "active" key; for example, an empty bundle
        // enables the feature.
        boolean enablePersonalData = true;

        final Bundle args = getArgs();
        if (args != null)
        {
            enablePersonalData = args.getBoolean("active", true);
        }
        LH.logger.debug("Try to " + (enablePersonalData?"enable ":"disable") + " send personal data when battery level is low");
        mSettingsProvider.setSendPersonalDataWhenLowBattery(enablePersonalData);

        // The result code is 0 whether the command enables or disables the feature.
        return 0;
    }

    @Override
    protected Bundle createArgs(Bundle args)
    {
        // Reads "active" with no default argument, so a bundle without the key gives false, and
        // null args throws.
        return CommandArgsHelper.createSendPersonalDataWhenLowBatteryBundle(args.getBoolean("active"));
    }
}
