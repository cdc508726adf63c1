/*
 * Enables or disables one manifest component of the calling app at runtime, without stopping the
 * app process.
 */
package com.avast.android.account.internal.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public class ManifestUtil {
    public static void setComponentEnabled(Context context, Class clazz, boolean enabled) {
        int state = enabled
                ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        ComponentName cn = new ComponentName(context, clazz);
        PackageManager pm = context.getPackageManager();
        // DONT_KILL_APP keeps the process alive; without it the system may stop the app when the
        // component state changes.
        pm.setComponentEnabledSetting(cn, state, PackageManager.DONT_KILL_APP);
    }
}
