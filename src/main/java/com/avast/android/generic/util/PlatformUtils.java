package com.avast.android.generic.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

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

    /**
     * Screens of large and extra large size get the tablet layouts.
     */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * @return the text of a raw resource, its lines joined by line breaks; what was read before a
     *         read error
     */
    public static CharSequence readRawResource(Resources resources, int resId) {
        StringBuilder text = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(resources.openRawResource(resId)));
        try {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                text.append(line).append('\n');
            }
        } catch (IOException e) {
            ErrorLog.error("Can't read raw resource.", e);
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
        return text;
    }
}
