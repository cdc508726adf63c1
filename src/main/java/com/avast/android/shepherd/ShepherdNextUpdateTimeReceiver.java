/*
 * Handles the next-update-time broadcast by arming an RTC alarm at the stored next update time.
 * The alarm starts the download service without a force flag. Cancelling first and reusing request
 * code 0 with FLAG_UPDATE_CURRENT leaves a single pending alarm, the newest.
 */
package com.avast.android.shepherd;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.shepherd.core.internal.DebugLog;
import com.avast.android.shepherd.core.internal.Settings;

public class ShepherdNextUpdateTimeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if ("com.avast.android.shepherd.NEXT_UPDATE_TIME_SET".equals(intent.getAction())) {
            final Settings settings = Settings.getInstance(context);

            final long nextUpdateTime = settings.getNextUpdateTime();

            Intent downloadIntent = ShepherdDownloadService.createServiceIntent(context);

            PendingIntent pi = PendingIntent.getService(context, 0, downloadIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            am.cancel(pi);
            am.set(AlarmManager.RTC, nextUpdateTime, pi);
            DebugLog.info("Next update time scheduled to occur at " + nextUpdateTime);
        }
    }
}
