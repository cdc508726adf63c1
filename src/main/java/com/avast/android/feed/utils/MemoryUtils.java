package com.avast.android.feed.utils;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

/**
 * Memory utils
 */
public class MemoryUtils {

    // Part of the memory class the app uses (1/7 of available size)
    private static final int MINIMUM_MEMORY = 7;

    /**
     * Return a seventh of the device's memory class size in bytes
     */
    public static int getMemoryClassBytes(Context context) {
        ActivityManager am = getSystemService(context, Context.ACTIVITY_SERVICE);
        int memoryClass = am.getMemoryClass();

        final boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
        // The large memory class is used only when the manifest requests a large heap.
        if (largeHeap && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            memoryClass = ActivityManagerHoneycomb.getLargeMemoryClass(am);
        }

        // use only some part of memory
        return (memoryClass * 1024 * 1024) / MINIMUM_MEMORY;
    }

    /**
     * Class for retrieving large memory class on API 11 and above
     */
    @TargetApi(11)
    private static class ActivityManagerHoneycomb {

        /**
         * Called only after the SDK_INT check above, because the method does not exist before API
         * 11.
         */
        static int getLargeMemoryClass(ActivityManager activityManager) {
            return activityManager.getLargeMemoryClass();
        }
    }

    /**
     * Returns the system service cast to the expected type
     */
    @SuppressWarnings("unchecked")
    private static <T> T getSystemService(Context context, String name) {
        return (T) context.getSystemService(name);
    }
}
