/*
 * Encodes which Command Center channels are allowed as one of four integers, converting to and
 * from a pair of SMS and call flags.
 */
package com.avast.android.sdk.antitheft.settings.value;

import java.util.HashMap;
import java.util.Map;

public enum CcSettingsEnum {
    STOP(0), SMS(1), CALLS(2), ALL(3);

    private static final Map<Integer, CcSettingsEnum> valueMap = new HashMap<>();

    static {
        for (CcSettingsEnum cse : CcSettingsEnum.values()) {
            valueMap.put(cse.getValue(), cse);
        }
    }

    /**
     * Unlike the other value enums, an unknown value returns null instead of a default, and a null
     * argument also returns null.
     */
    public static CcSettingsEnum fromValue(Integer value) {
        return valueMap.get(value);
    }

    private final int value;

    CcSettingsEnum(final int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public boolean allowsSms() {
        return value == ALL.getValue() || value == SMS.getValue();
    }

    public boolean allowsCalls() {
        return value == ALL.getValue() || value == CALLS.getValue();
    }

    /**
     * Inverse of allowsSms and allowsCalls: sms false with calls true gives CALLS, both false
     * gives STOP.
     */
    public static CcSettingsEnum fromFlags(boolean sms, boolean calls) {
        if (sms) {
            return calls ? ALL : SMS;
        } else {
            return calls ? CALLS : STOP;
        }
    }
}
