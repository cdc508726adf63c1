/*
 * Reports whether the app holds the phone-state or the coarse-location permission. Both checks
 * share one helper that compares the runtime check result with PERMISSION_GRANTED.
 */
package com.avast.android.adc.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionUtil {

    public static boolean hasPhoneStatePermission(Context context) {
        return hasPermission(context, Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean hasCoarseLocationPermission(Context context) {
        return hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static boolean hasPermission(Context context, String permission) {
        try {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            LH.logger.wtf(e, "Failed to check permission " + permission);
            return false;
        }
    }
}
