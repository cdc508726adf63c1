/*
 * Runs on the IntentService worker thread to post or clear a persistent warning about missing
 * permissions. If AntiTheft reports activation and the required permissions from the settings are
 * not held, it builds a notification whose tap opens RequestPermissionsActivity in a fresh task.
 * It marks that notification ongoing and not clearable, and posts it under NOTIFICATION_ID;
 * otherwise it cancels that ID. PermissionsCheckerReceiver also cancels the same ID, so either
 * class can remove the warning. Both branches finish by releasing the wake lock that the receiver
 * took.
 */
package com.avast.android.antitheft.activation.status;

import android.app.IntentService;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.avast.android.antitheft.activation.activity.RequestPermissionsActivity;
import com.avast.android.antitheft.application.AppComponent;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.util.IntentUtils;
import com.avast.android.antitheft.util.PermissionUtils;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.sdk.antitheft.AntiTheft;

import javax.inject.Inject;

public class PermissionsCheckerService extends IntentService {

    /**
     * Public so that PermissionsCheckerReceiver can cancel the same notification. It must stay
     * different from the 1007 that UpgradeReceiver uses, or each warning would replace the other.
     */
    public static final int NOTIFICATION_ID = 1001;

    @Inject
    AppSettingsModel mAppSettingsModel;

    public PermissionsCheckerService() {
        // The name passed to IntentService is only used to name its worker thread.
        super(PermissionsCheckerService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        //inject dependencies
        ((AppComponent) DaggerService.getService(getApplicationContext())).inject(this);

        final Context context = getApplicationContext();
        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        AntiTheft antiTheft = AntiTheft.getInstance(context);

        // This condition differs from the receiver's: here activation is required, while the
        // receiver checks for a set PIN or a login. A device that passes one check but fails the
        // other gets the notification cancelled.
        if (antiTheft.isActivated() && !PermissionUtils.hasPermissions(context, mAppSettingsModel.getRequiredPermissions())) {

            Intent notifyIntent = IntentUtils.createIntent(context, RequestPermissionsActivity.class);
            // CLEAR_TASK only works together with NEW_TASK. The pair removes any existing task for
            // the activity, so the permissions screen opens alone.
            notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // Request code 0 with FLAG_UPDATE_CURRENT means repeated runs reuse one PendingIntent
            // and update its intent, instead of creating new ones.
            final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Bitmap onboardingNotificationBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_notification_large_onboarding);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setSmallIcon(R.drawable.icon_notification_small_onboarding)
                    .setLargeIcon(onboardingNotificationBitmap)
                    .setContentTitle(getString(com.avast.android.antitheft.R.string.permissions_notification_title))
                    .setContentText(getString(com.avast.android.antitheft.R.string.permissions_notification_subtitle))
                    .setContentIntent(pendingIntent);

            Notification n = builder.build();
            // Assigning the flags replaces whatever flags the builder set. With ONGOING and
            // NO_CLEAR the user cannot swipe the warning away; only a cancel with NOTIFICATION_ID
            // removes it.
            n.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;

            notificationManager.notify(NOTIFICATION_ID, n);
        } else {
            notificationManager.cancel(NOTIFICATION_ID);
        }

        // release the wake lock provided by the WakefulBroadcastReceiver
        PermissionsCheckerReceiver.completeWakefulIntent(intent);
    }
}
