/*
 * Sets or clears the CcConfig used when the device is lost. It reads three bundle keys: a number
 * string and the sms and call flags. Instances come only from the static create factory, which
 * fixes the origin to MY_AVAST. isConfigValid requires the number exactly when a flag is on, and
 * execute turns the same keys into a CcConfig, or null, for SettingsProvider.
 */
package com.avast.android.sdk.antitheft.internal.command.commands.set;

import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.command.CommandSubTypeEnum;
import com.avast.android.sdk.antitheft.protection.cc.CcConfig;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import javax.inject.Inject;

public class SetStartCcConfigWhenLostCommand extends AbstractSetSubCommand {

    /**
     * This is the only way to build the command, since the constructor is private.
     */
    public static SetStartCcConfigWhenLostCommand create(long commandId, Bundle args) {
        return new SetStartCcConfigWhenLostCommand(commandId, args);
    }

    @Inject
    protected SettingsProvider mSettingsProvider;

    private SetStartCcConfigWhenLostCommand(final long commandId, final Bundle args) {
        super(CommandOriginEnum.MY_AVAST, commandId, args);
    }

    @Override
    protected void inject() {
        super.inject();
        componentHolder.getComponent().inject(this);
    }

    @Override
    public CommandSubTypeEnum getSubType() {
        return CommandSubTypeEnum.LOST_CC_CONFIG;
    }

    @Override
    public int execute() {
        // Stays null when args is null or the number key is absent, and a null config is still
        // passed to setStartCcConfigWhenLost.
        CcConfig config = null;

        Bundle args = getArgs();
        if (args != null) {
            String number = args.getString("set_start_cc_number_config_when_lost", null);
            boolean sms = args.getBoolean("set_start_cc_sms_config_when_lost", false);
            boolean call = args.getBoolean("set_start_cc_calls_config_when_lost", false);
            // Only the number decides whether a config is built, and the flags are copied as read;
            // for example, a number with sms false and call true gives CcConfig(number, false,
            // true).
            if (number != null) {
                config = new CcConfig(number, sms, call);
            }
        }

        LH.logger.debug("Try to enable start CC config when lost");

        mSettingsProvider.setStartCcConfigWhenLost(config);
        return 0;
    }

    @Override
    protected boolean isConfigValid(Bundle args) {
        // Null args make the config invalid. For example, sms true with an empty number gives
        // false, and both flags false with no number gives true.
        boolean result = false;
        if (args != null) {
            String number = args.getString("set_start_cc_number_config_when_lost", null);
            boolean sms = args.getBoolean("set_start_cc_sms_config_when_lost", false);
            boolean call = args.getBoolean("set_start_cc_calls_config_when_lost", false);
            if (sms || call) {
                // if either sms or call is enabled, then phone number is mandatory
                result = !TextUtils.isEmpty(number);
            } else {
                // if both sms and call is disabled, then phone number should be empty, it will disable start cc config
                result = TextUtils.isEmpty(number);
            }
        }
        return result;
    }
}
