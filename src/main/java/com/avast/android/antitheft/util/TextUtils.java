package com.avast.android.antitheft.util;

import android.util.Patterns;

public class TextUtils {

    /**
     * Check whether given e-mail address is valid.
     *
     * @param email Email address to check.
     * @return true if valid, false otherwise.
     */
    public static boolean isValidEmail(String email) {
        // Null or empty input is rejected before matching, so the pattern never sees null.
        return !android.text.TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
