package com.avast.android.generic.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

/**
 * Facts about the device the generic widgets adapt to.
 */
public final class PlatformUtils {

    private PlatformUtils() {
    }

    /**
     * Row icons are left out on small screens.
     */
    public static boolean shouldHideIcon(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size == Configuration.SCREENLAYOUT_SIZE_SMALL;
    }

    /**
     * Android lays out right-to-left languages itself from 4.2 on.
     */
    public static boolean isNativeRtlSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }
}
