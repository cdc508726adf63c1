package com.avast.android.generic.util;

import android.telephony.PhoneNumberUtils;

/**
 * Phone numbers as the app stores and compares them.
 */
public final class PhoneNumbers {

    private PhoneNumbers() {
    }

    /**
     * @return the number without separators such as spaces, dots or slashes; null stays null
     */
    public static String normalize(String number) {
        if (number == null) {
            return null;
        }
        return PhoneNumberUtils.stripSeparators(number);
    }
}
