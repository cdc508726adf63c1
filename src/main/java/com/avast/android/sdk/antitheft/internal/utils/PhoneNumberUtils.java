/*
 * Normalizes and validates phone number strings. Extending the platform PhoneNumberUtils also lets
 * callers reach its static helpers, such as keypad letter conversion, through this class.
 */
package com.avast.android.sdk.antitheft.internal.utils;

import java.util.regex.Pattern;

public class PhoneNumberUtils extends android.telephony.PhoneNumberUtils {

    /**
     * Matches the whole string: an optional '+', at least one digit, then digits, spaces, dots or
     * hyphens. So "+420 123-456" passes and "(123)" fails.
     */
    private static final Pattern phoneNumberPattern = Pattern.compile("[\\+]?[0-9]+[0-9 .-]*");

    public static String stripToDigits(String phoneNumber) {
        if (android.text.TextUtils.isEmpty(phoneNumber)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int len = phoneNumber.length();
        for (int i = 0; i < len; i++) {
            char c = phoneNumber.charAt(i);
            // Character.digit() supports ASCII and Unicode digits (fullwidth, Arabic-Indic, etc.)
            int digit = Character.digit(c, 10);
            if (digit != -1) {
                sb.append(digit);
            } else if (i == 0 && c == '+') {
                sb.append(c);
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                // On the first letter, converts the whole input by keypad mapping and starts
                // again, e.g. "+1 800 FLOWERS" becomes "+18003569377".
                return stripToDigits(convertKeypadLettersToDigits(phoneNumber));
            }
        }
        return sb.toString();
    }

    public static boolean matchesPhoneNumber(String number) {
        if (android.text.TextUtils.isEmpty(number)) {
            return false;
        }
        return phoneNumberPattern.matcher(number).matches();
    }
}
