package com.avast.android.logging.base;

import android.util.Log;

/**
 * A logger of the older logging library: errors go to the Android log.
 */
public class Logger {

    private static final String TAG = "Avast";

    public void error(String message, Throwable e) {
        Log.e(TAG, message, e);
    }
}
