/*
 * Static helpers that report app and device facts. They give the package version name and code
 * with fallback values, and a manufacturer-and-model string. They build phone-number and IMSI
 * pairs from a TelephonyUtils, and check class availability and API level.
 */
package com.avast.android.sdk.antitheft.internal.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Pair;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.exception.SimCardNotPresentException;
import com.avast.android.sdk.antitheft.internal.telephony.SimpleSimInfo;
import com.avast.android.sdk.antitheft.internal.telephony.TelephonyUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceUtils {

    /**
     * Returns "UNKNOWN VERSION" if version name could not be found
     *
     * @return version name
     */
    public static String getAppVersionName(Context context) {
        try {
            // Reads the app's own package, so NameNotFoundException is only the fallback path.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LH.logger.verbose(e, "Failed to get app's version name");
            return "UNKNOWN VERSION";
        }
    }

    /**
     * Returns 0 if version code could not be found
     *
     * @return version code
     */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LH.logger.verbose(e, "Failed to get app's version code");
            return 0;
        }
    }

    /**
     * @return Device manufacturer and model name
     */
    public static String getDeviceModel(Context context) {
        // The context parameter is not used; the value comes from the static Build fields.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static List<Pair<String, String>> getSimPairs(Context context, TelephonyUtils telephonyUtils) throws InsufficientPermissionException {
        List<Pair<String, String>> result = new ArrayList<>();
        // Reflects the telephonyUtils state from its last refresh; this method does not refresh
        // it.
        int N = telephonyUtils.getSimCount();

        for (int i = 0; i < N; i++) {
            SimpleSimInfo simInfo;
            try {
                simInfo = telephonyUtils.getSimInfo(i);
            } catch (SimCardNotPresentException e) {
                continue;
            }

            // Each pair holds the phone number first and the IMSI second, and either may be null;
            // an entry is dropped only when both are null.
            if (simInfo.getPhoneNumber() != null || simInfo.getImsi() != null) {
                result.add(new Pair<>(simInfo.getPhoneNumber(), simInfo.getImsi()));
            }
        }

        return result;
    }

    public static boolean hasPlayServices() {
        // Checks only whether the client class can be loaded by this app's class loader.
        return isClassAvailable("com.google.android.gms.common.api.GoogleApiClient");
    }

    public static boolean isClassAvailable(String className) {
        boolean isAvailable = false;
        try {
            // Class.forName also initializes the class; only ClassNotFoundException is turned into
            // false.
            Class.forName(className);
            isAvailable = true;
        } catch (ClassNotFoundException ignore) {
        }
        return isAvailable;
    }

    public static boolean isMarshmallowOrLater() {
        // Android M is API level 23.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
