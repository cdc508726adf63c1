package com.avast.android.generic.util;

import android.content.Context;
import android.content.Intent;

/**
 * Broadcasts that only one package receives.
 */
public class BroadcastUtils {

    public static void sendPackageBroadcast(Context context, Intent intent, String packageName) {
        intent.setPackage(packageName);
        context.sendBroadcast(intent);
    }
}
