/*
 * Defines a fixed set of apps, each built with a string-resource id for its title, a short code
 * and an Android package name. Only the package name is exposed, through getPackageName.
 */
package com.avast.dictionary;

import com.avast.android.at_play.R;

public enum AvastApps {

    MOBILE_SECURITY(R.string.app_title_mobile_security, "AMS", "com.avast.android.mobilesecurity"),
    ANTI_THEFT(R.string.app_title_anti_theft, "AAT", "com.avast.android.at_play"),
    BATTERY_SAVER(R.string.app_title_battery, "ABS", "com.avast.android.batterysaver"),
    SECURELINE(R.string.app_title_secure_line, "ASL", "com.avast.android.vpn"),
    BACKUP(R.string.app_title_backup, "ABCK", "com.avast.android.backup"),
    CLEANER(R.string.app_title_cleaner, "ACL", "com.avast.android.cleaner"),
    WIFIFINDER(R.string.app_title_wififinder, "AWF", "com.avast.android.wfinder"),
    PASSWORD_MANAGER(R.string.app_title_password_manager, "APM", "com.avast.android.passwordmanager");

    private int titleRes;
    private String code;
    private String packageName;

    /**
     * Each constant passes its three values here in declaration order, so the third argument of
     * each constant is the value getPackageName later returns.
     */
    AvastApps(int titleRes, String code, String packageName) {
        this.titleRes = titleRes;
        this.code = code;
        this.packageName = packageName;
    }

    /**
     * Returns the third constructor argument unchanged, so callers can match an installed package
     * against a constant.
     */
    public String getPackageName() {
        return packageName;
    }
}
