/*
 * Starts a config download when a network becomes available, but only once more than an hour has
 * passed since the stored last request time. Every connectivity broadcast that reports a network
 * also re-arms a one-shot failsafe alarm three minutes out. That alarm's broadcast repeats the
 * hour check. Nothing happens while settings are disabled.
 */
package com.avast.android.shepherd;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.avast.android.shepherd.core.internal.DebugLog;
import com.avast.android.shepherd.core.internal.Settings;

/**
 * This receiver will try to initiate the download of the configuration based on time since
 * last request and connectivity changes.
 *
 */
public class ShepherdConnectivityChangeReceiver extends BroadcastReceiver {

    /**
     * 180000 ms, that is three minutes.
     */
    private final static long TIME_TO_WAIT_BEFORE_NEXT_UPDATE = 180 * 1000;

    private final static long MINIMUM_TIME_SINCE_LAST_REQUEST = 60 * 60 * 1000; // 1 hour

    @Override
    public void onReceive(Context context, Intent intent) {
        Settings settings = Settings.getInstance(context);
        // We should download/receive configuration
        if (!settings.isEnabled()) {
            return;
        }

        final String action = intent.getAction();
        if (action == null) {
            return;
        }

        final boolean failsafe =
                action.equals("intent.action.SHEPHERD_CONNECTIVITY_FAILSAFE");

        // A connectivity broadcast reporting no connectivity is ignored, as is any other action.
        final boolean connectivityChange =
                action.equals(ConnectivityManager.CONNECTIVITY_ACTION) &&
                        !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);

        if (!connectivityChange && !failsafe) {
            return;
        }

        if (connectivityChange) {
            scheduleFailsafe(context);
        }
        // minimum time since last config download request has passed
        if (System.currentTimeMillis() > settings.getLastRequestTime() + MINIMUM_TIME_SINCE_LAST_REQUEST) {
            ShepherdDownloadService.startDownload(context, false);
        }
    }

    private static void scheduleFailsafe(Context context) {
        Intent intent = new Intent("intent.action.SHEPHERD_CONNECTIVITY_FAILSAFE");
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        long triggerTime = System.currentTimeMillis() + TIME_TO_WAIT_BEFORE_NEXT_UPDATE;
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancelling and then setting the same PendingIntent (request code 0, same action) keeps a
        // single pending failsafe and pushes it back on each connectivity change. RTC does not
        // wake a sleeping device.
        am.cancel(pi);
        am.set(AlarmManager.RTC, triggerTime, pi);
        DebugLog.info("ShepherdConnectivityChangeReceiver failsafe scheduled");
    }
}
