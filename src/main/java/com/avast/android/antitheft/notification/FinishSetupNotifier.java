package com.avast.android.antitheft.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;

import eu.inmite.android.fw.utils.IntentUtils;

/**
 * The notification that asks the user to finish the setup, and what its tap and dismissal do.
 */
public class FinishSetupNotifier {

    static final int NOTIFICATION_ID = 1010;

    public static void cancel(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
    }

    /** The user wants to finish the setup: the app opens. */
    public static void onTapped(Context context) {
        IntentUtils.openApp(context, context.getPackageName());
    }

    /** The user does not want to be asked again. */
    public static void onDismissed(Context context) {
        AccountPreferences settings = ServiceLocator.get(context, AccountPreferences.class);
        settings.putBoolean("finishSetupDismissed", true);
        settings.save();
    }
}
