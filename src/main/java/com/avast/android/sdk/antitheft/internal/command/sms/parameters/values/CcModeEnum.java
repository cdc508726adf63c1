/*
 * Turns a textual CC mode into the integer of the matching CcSettingsEnum, with each constant
 * bound to exactly one setting.
 */
package com.avast.android.sdk.antitheft.internal.command.sms.parameters.values;

import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.settings.value.CcSettingsEnum;

import java.util.Locale;

public enum CcModeEnum {

    STOP(CcSettingsEnum.STOP),
    SMS(CcSettingsEnum.SMS),
    CALLS(CcSettingsEnum.CALLS),
    ALL(CcSettingsEnum.ALL);

    private final CcSettingsEnum settings;

    public static CcSettingsEnum settingsFromValue(int value) {
        return CcSettingsEnum.fromValue(value);
    }

    private CcModeEnum(CcSettingsEnum settings) {
        this.settings = settings;
    }

    public CcSettingsEnum getSettings() {
        return settings;
    }

    /**
     * The lookup ignores case: "calls" becomes "CALLS" and yields CALLS. Locale.US keeps the
     * upper-casing independent of the device locale. An unknown name throws
     * IllegalArgumentException from valueOf, and a null name throws NullPointerException.
     */
    public static CcModeEnum fromName(String name) {
        return valueOf(name.toUpperCase(Locale.US));
    }

    /**
     * Never throws. "sms" resolves to the value of CcSettingsEnum.SMS, while an unknown, null or
     * otherwise failing name is logged and yields -1.
     */
    public static int resolveSettingValue(String ccParam) {
        try {
            return CcModeEnum.fromName(ccParam).getSettings().getValue();
        } catch (Exception e) {
            LH.logger.verbose(e, "Failed to resolve CC param");

            return -1;
        }
    }

}
