package com.avast.android.generic.util;

import android.content.Context;
import android.util.Log;

/**
 * Debug log of the generic library: messages go to the Android log under their tag.
 */
public class DebugLog {

    private static final String TAG = "AvastGeneric";

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message, Throwable e) {
        Log.d(tag, message, e);
    }

    public static void log(String tag, Context context, String message) {
        Log.d(tag, message);
    }

    public static void log(Context context, String message) {
        Log.d(TAG, message);
    }

    public static void logError(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message, Throwable e) {
        Log.d(tag, message, e);
    }

    public static void debug(String tag, Context context, String message) {
        Log.d(tag, message);
    }

    public static void info(Context context, String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }
}
