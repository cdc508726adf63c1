package com.avast.android.sdk.antitheft.internal.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.util.MarshmallowPermissionUtils;

public class PrivilegeUtils {

    /**
     * Checks whether the given permission is granted.
     *
     * @return {@code true} if permission is granted, {@code false} otherwise
     */
    public static boolean hasPermission(Context context, String permission) {
        // From API 23, runtime grants decide. Below it, install-time grants do.
        if (isRuntimePermissionModel()) {
            return hasRuntimePermission(context, permission);
        } else {
            return hasManifestPermission(context, permission);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static boolean hasRuntimePermission(Context context, String permission) {
        // SYSTEM_ALERT_WINDOW and WRITE_SETTINGS are granted through system settings rather than
        // as runtime grants, so checkSelfPermission would not report them. They go to dedicated
        // checks instead.
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return MarshmallowPermissionUtils.canDrawOverlays(context);
        } else if (Manifest.permission.WRITE_SETTINGS.equals(permission)) {
            return MarshmallowPermissionUtils.canWriteSettings(context);
        }
        int permissionGranted = ContextCompat.checkSelfPermission(context, permission);
        return permissionGranted == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean hasManifestPermission(Context context, String permission) {
        // During an IPC call this also passes if the calling process holds the permission, not
        // only this app.
        int permissionGranted = context.checkCallingOrSelfPermission(permission);
        return permissionGranted == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @return true if the permissions OS model is {@code >= Build.VERSION_CODES.M} aka Marshmallow
     * aka API 23.
     */
    public static boolean isRuntimePermissionModel() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * This method is pre-API-23-aware. For API 23 and above it checks runtime permissions
     * with {@link #hasRuntimePermission}. For lower APIs uses {@link #hasManifestPermission}.
     * <p/>
     * If permission is not granted then an {@link InsufficientPermissionException} is thrown.
     */
    public static void enforcePermission(Context context, final String permission,
                                         String message) throws InsufficientPermissionException {
        // The same OS-level split as hasPermission. The exception records which model refused, so
        // callers can tell a runtime denial from a missing manifest entry.
        if (isRuntimePermissionModel()) {
            if (!hasRuntimePermission(context, permission)) {
                throw new InsufficientPermissionException(message,
                        InsufficientPermissionException.PermissionType.RUNTIME_PERMISSION, permission);
            }
        } else {
            if (!hasManifestPermission(context, permission)) {
                throw new InsufficientPermissionException(message,
                        InsufficientPermissionException.PermissionType.MANIFEST_PERMISSION, permission);
            }
        }
    }

    /**
     * Only asks the PackageManager. It involves no permission check.
     */
    public static boolean hasSystemFeature(Context context, String feature) {
        return context.getPackageManager().hasSystemFeature(feature);
    }
}
