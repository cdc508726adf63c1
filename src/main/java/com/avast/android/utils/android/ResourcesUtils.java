package com.avast.android.utils.android;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Build;

/**
 * Some utils for Android Resources usage.
 *
 */
public class ResourcesUtils {

    /**
     * Deprecation manager for using Resources.getColor()
     */
    @SuppressLint("NewApi")
    public static int getColor(Resources res, int id) {
        // The two-argument getColor exists from API 23, and null applies no theme. Older versions
        // use the one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return res.getColor(id, null);
        } else {
            return res.getColor(id);
        }
    }

}
