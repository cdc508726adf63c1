package com.avast.android.generic.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Whether this is a debug build of the app.
 */
public final class DebugUtils {

    private DebugUtils() {
    }

    public static boolean isDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
