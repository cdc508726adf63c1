package com.avast.android.generic.util;

import android.content.Context;
import android.util.Log;

/**
 * Screen and event tracking of the app. No analytics service is linked in, so screens and events
 * go to the log.
 */
public class Analytics {

    private static final String TAG = "Analytics";

    private static Analytics sInstance;

    private Analytics() {
    }

    public static synchronized Analytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Analytics();
        }
        return sInstance;
    }

    public void trackScreen(String screenName) {
        Log.i(TAG, "screen " + screenName);
    }

    public void trackEvent(String category, String action, String label, long value) {
        Log.i(TAG, "event " + category + "/" + action + "/" + label + " " + value);
    }
}
