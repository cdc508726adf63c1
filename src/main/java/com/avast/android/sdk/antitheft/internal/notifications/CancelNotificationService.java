package com.avast.android.sdk.antitheft.internal.notifications;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

/**
 * Cancels the SDK notification whose id the intent carries (the action of a notification's
 * button).
 */
public class CancelNotificationService extends IntentService {

    public static final String EXTRA_NOTIFICATION_ID = "extra-notification-id";

    public CancelNotificationService() {
        super("CancelNotificationService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && intent.hasExtra(EXTRA_NOTIFICATION_ID)) {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel(intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0));
        }
    }
}
