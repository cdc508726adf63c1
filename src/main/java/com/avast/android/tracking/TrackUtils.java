package com.avast.android.tracking;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class TrackUtils {
    
    /**
     * Makes simple String matching.
     * @param pattern pattern to match with, <code>null</code> matches everything
     * @param string string to test
     * @return <code>true</code> if the string matches the pattern
     */
    public static boolean matches(Pattern pattern, String string) {
        // A null pattern accepts anything, even a null or empty string.
        if (pattern == null) {
            return true;
        }
        else if (TextUtils.isEmpty(string)) {
            // A null or empty string fails every non-null pattern, even one that would match an
            // empty string.
            return false;
        }
        else {
            // The whole string must match, not just a part of it.
            return pattern.matcher(string).matches();
        }
    }
}
