package com.avast.android.generic.sms;

import android.content.Context;
import android.content.Intent;

import com.avast.android.generic.util.IntentUtils;

/**
 * Hands an SMS that carried a valid PIN to the app that runs its command.
 */
public class SmsBroadcaster {

    /**
     * @param targetPackage the app that runs the command; null for this app
     */
    public static void dispatch(Context context, Intent intent, String number, String targetPackage, String text,
            boolean binary) {
        IntentUtils.sendBroadcast(context, intent, targetPackage != null ? targetPackage : context.getPackageName());
    }
}
