/*
 * Validates phone numbers against Android's built-in Patterns.PHONE expression.
 */
package com.avast.android.sdk.antitheft.internal.command.sms.parameters.values;

import android.util.Patterns;

public class PhoneNumber {

    private PhoneNumber() {
    }

    /**
     * matches() requires the whole string to fit the pattern, not just a substring of it.
     */
    public static boolean isValidPhoneNumber(String phoneNumber) {
        return Patterns.PHONE.matcher(phoneNumber).matches();
    }

}
