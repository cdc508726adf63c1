package com.avast.android.utils.android;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Utils for working with Android packages.
 */
public class PackageUtils {

    /**
     * Checks if given packageName is installed or not.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean appInstalled;
        PackageManager pm = context.getPackageManager();
        try {
            // Flags 0 asks for no extra data. Only whether the lookup succeeds matters, and
            // NameNotFoundException means not installed.
            pm.getApplicationInfo(packageName, 0);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }
        return appInstalled;
    }
}
