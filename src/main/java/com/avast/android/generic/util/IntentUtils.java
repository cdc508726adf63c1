package com.avast.android.generic.util;

import android.content.Context;
import android.content.Intent;

/**
 * Intents that the apps of the family send to each other.
 */
public class IntentUtils {

    /**
     * Lets a broadcast reach apps that were installed but never started.
     */
    public static void prepare(Intent intent) {
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
    }

    /**
     * Sends the broadcast to the given package only.
     */
    public static void sendBroadcast(Context context, Intent intent, String packageName) {
        prepare(intent);
        intent.setPackage(packageName);
        context.sendBroadcast(intent);
    }
}
