package com.avast.android.feed.utils;

import android.os.Build;

/**
 * Which system fonts the running Android release has.
 */
public class CompatibilityUtils {

    /**
     * "sans-serif" (Roboto) is there from Android 4.1.
     */
    public static boolean isSansSerifAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * "sans-serif-medium" is there from Android 5.0.
     */
    public static boolean isSansSerifMediumAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
