/*
 * Parses an off/on switch from text, accepting either digits or words in any letter case.
 */
package com.avast.android.sdk.antitheft.internal.command.sms.parameters.values;

import java.util.Locale;

public enum OffOnEnum {

    OFF(0), ON(1);

    private final int value;

    private OffOnEnum(int value) {
        this.value = value;
    }

    /**
     * The input is upper-cased first, so "on", "On" and "1" give true and "off" and "0" give
     * false. Anything else, such as "2", throws IllegalArgumentException.
     */
    public static boolean parseOffOn(String uppercaseString) {
        uppercaseString = uppercaseString.toUpperCase(Locale.US);

        if (uppercaseString.equals("0") || uppercaseString.equals("OFF")) {
            return false;
        } else if (uppercaseString.equals("1") || uppercaseString.equals("ON")) {
            return true;
        } else {
            throw new IllegalArgumentException("Unknown Off/On parameter, cannot parse OffOnEnum");
        }
    }

}
