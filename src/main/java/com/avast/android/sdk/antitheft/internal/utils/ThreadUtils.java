/*
 * Posts a runnable to the main looper's queue, so it runs later even when called from the main
 * thread.
 */
package com.avast.android.sdk.antitheft.internal.utils;

import android.content.Context;
import android.os.Handler;

public class ThreadUtils {

    public static void runOnMainThread(Context context, Runnable runnable) {
        new Handler(context.getMainLooper()).post(runnable);
    }
}
