/*
 * Pairs each battery-reporting mode with one BatteryReportingEnum setting and forwards integer
 * lookups to that enum.
 */
package com.avast.android.sdk.antitheft.internal.command.sms.parameters.values;

import com.avast.android.sdk.antitheft.settings.value.BatteryReportingEnum;

public enum BatteryModeEnum {

    OFF(BatteryReportingEnum.OFF),
    LOST(BatteryReportingEnum.LOST),
    ALWAYS(BatteryReportingEnum.ALWAYS);

    private final BatteryReportingEnum reporting;

    /**
     * Returns a BatteryReportingEnum, not a constant of this enum, so unknown codes are handled
     * however BatteryReportingEnum.fromValue handles them.
     */
    public static BatteryReportingEnum fromValue(int value) {
        return BatteryReportingEnum.fromValue(value);
    }

    private BatteryModeEnum(BatteryReportingEnum reporting) {
        this.reporting = reporting;
    }

    public BatteryReportingEnum getReporting() {
        return reporting;
    }

}
