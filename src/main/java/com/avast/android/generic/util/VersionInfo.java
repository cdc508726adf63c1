package com.avast.android.generic.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's version: major and minor from the version name ("2.0"), the build from the version
 * code.
 */
public class VersionInfo {

    private static VersionInfo sInstance;

    private final int major;
    private final int minor;
    private final int build;

    private VersionInfo(String versionName, int versionCode) {
        String[] parts = versionName == null ? new String[0] : versionName.split("\\.");
        major = parts.length > 0 ? toInt(parts[0]) : 0;
        minor = parts.length > 1 ? toInt(parts[1]) : 0;
        build = versionCode;
    }

    private static int toInt(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static synchronized VersionInfo getInstance(Context context) {
        if (sInstance == null) {
            String name = null;
            int code = 0;
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                name = info.versionName;
                code = info.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                ErrorLog.error(e.getMessage(), e);
            }
            sInstance = new VersionInfo(name, code);
        }
        return sInstance;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getBuild() {
        return build;
    }
}
