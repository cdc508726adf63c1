package com.avast.android.generic.util;

import android.content.Context;

import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;

/**
 * Keeps when the app was last woken by the system and when it last got a valid command.
 */
public class ActivityHelper {

    public static void ensureActive(Context context) {
        stamp(context, "lastActive");
    }

    public static void onValidCommand(Context context) {
        stamp(context, "lastValidCommand");
    }

    private static void stamp(Context context, String key) {
        AccountPreferences settings = ServiceLocator.get(context, AccountPreferences.class);
        settings.putLong(key, System.currentTimeMillis());
        settings.save();
    }
}
