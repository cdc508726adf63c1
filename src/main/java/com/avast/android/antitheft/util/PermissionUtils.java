/*
 * Checks runtime permission state. hasPermission tests a single permission. getMissingPermissions
 * filters a list down to the ungranted ones and keeps their order, and hasPermissions is true when
 * that result is empty, so an empty list counts as granted. isAntiTheftReady combines device admin
 * state, the fixed required list and version-dependent special access checks into one readiness
 * answer.
 */
package com.avast.android.antitheft.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.util.MarshmallowPermissionUtils;
import com.avast.android.sdk.antitheft.util.UsageStatsPermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PermissionUtils {

    /**
     * The list is unmodifiable, so adding or removing entries throws
     * UnsupportedOperationException; its order is the order of the missing-permission array.
     */
    public static final List<String> requiredPermissions = Collections.unmodifiableList(Arrays.asList(
        Manifest.permission.GET_ACCOUNTS,
        Manifest.permission.WRITE_CALENDAR,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.READ_CALL_LOG,
        Manifest.permission.WRITE_CALL_LOG,
        Manifest.permission.PROCESS_OUTGOING_CALLS,
        Manifest.permission.SEND_SMS,
        Manifest.permission.READ_SMS,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION));

    public static boolean hasPermission(Context ctx, String permission) {
        // Before runtime permissions existed, ContextCompat reports manifest-declared permissions
        // as granted, so on those releases the check reflects the manifest only.
        return ContextCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissions(Context ctx, List<String> permissions) {
        return getMissingPermissions(ctx, permissions).length == 0;
    }

    public static String[] getMissingPermissions(Context context, List<String> permissions) {
        List<String> missingPermissions = new ArrayList<>();

        for (String permission : permissions) {
            if (!PermissionUtils.hasPermission(context, permission)) {
                missingPermissions.add(permission);
            }
        }

        // The sized array keeps the String[] type; e.g. with CAMERA granted and SEND_SMS not,
        // passing both returns an array holding only SEND_SMS.
        return missingPermissions.toArray(new String[missingPermissions.size()]);
    }

    /**
     * Device admin is always required. From API 23 all required permissions, the badge and
     * write settings and draw-over-apps are also needed. From API 21 usage stats access is needed too, unless
     * withoutUsageStats is set. For example, on API 22: admin and (usage stats or the flag).
     */
    public static boolean isAntiTheftReady(Context context, boolean withoutUsageStats) {
        // Device admin state comes from the SDK singleton and is checked on every version, so it
        // is the baseline result.
        boolean isAdmin = AntiTheft.getInstance(context).getDeviceAdminProvider().isDeviceAdminEnabled();

        boolean ready = isAdmin;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 this replaces the admin-only result: every listed permission, settings
            // write access and overlay access must also be granted.
            ready = isAdmin
                    && getMissingPermissions(context, PermissionUtils.requiredPermissions).length == 0
                    && MarshmallowPermissionUtils.canWriteSettings(context)
                    && MarshmallowPermissionUtils.canDrawOverlays(context);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This builds on the previous result, so the API 23 conditions still apply; e.g. admin
            // and all permissions granted, no usage access and withoutUsageStats false gives
            // false.
            ready = ready && (UsageStatsPermissionUtils.hasUsageStatsPermission(context) || withoutUsageStats);
        }

        return ready;
    }

}
