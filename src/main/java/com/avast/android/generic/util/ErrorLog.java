package com.avast.android.generic.util;

import android.util.Log;

/**
 * Error log of the generic library: errors and breadcrumbs go to the Android log.
 */
public class ErrorLog {

    private static final String TAG = "AvastError";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable e) {
        Log.e(TAG, message, e);
    }
}
