/*
 * On each broadcast it receives, decides whether this install still holds data from an earlier app
 * generation. That is the case when setup is not completed in the settings model but AssortedUtils
 * finds a preferences file. Only then does it post a notification that opens
 * UpgradeWarningActivity and disappears when tapped. Injection must run before the settings model
 * is read. The notification uses id 1007, separate from PermissionsCheckerService's 1001, so the
 * two warnings can be shown at the same time.
 */
package com.avast.android.antitheft.activation.status;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.avast.android.antitheft.activation.activity.UpgradeWarningActivity;
import com.avast.android.antitheft.application.AppComponent;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.util.AssortedUtils;
import com.avast.android.antitheft.util.IntentUtils;
import com.avast.android.antitheft.util.LH;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;

import javax.inject.Inject;

/**
 * Shows a notification when the package has been upgraded from an old installation.
 */
public class UpgradeReceiver extends BroadcastReceiver {

    @Inject
    AppSettingsModel mAppSettingsModel;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Inject dependencies
        ((AppComponent) DaggerService.getService(context.getApplicationContext())).inject(this);

        // && stops at the first false value, so the file check only runs while setup is
        // incomplete. Example: setup completed gives false whether or not the file exists.
        final boolean isUpgradeFromOldVersion = !mAppSettingsModel.isSetupCompleted() && AssortedUtils.hasPreferencesFile(context);
        // The empty Object array fills the logger's varargs parameter, since the message is
        // already concatenated.
        LH.log.info("Package has been upgraded (from old AAT: " + isUpgradeFromOldVersion + ").", new Object[0]);

        if (isUpgradeFromOldVersion) {
            // Passes the application context rather than the receiver's context. Everything built
            // from it, including the PendingIntent and the resources, comes from that context.
            showUpgradeNotification(context.getApplicationContext());
        }
    }

    private void showUpgradeNotification(Context context) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);

        Intent notifyIntent = IntentUtils.createIntent(context, UpgradeWarningActivity.class);
        // Unlike the permissions warning, this intent has no CLEAR_TASK, so an existing task for
        // the activity is kept.
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        final PendingIntent pendingIntent =
                PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Bitmap notificationLargeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_notification_large_onboarding);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.drawable.icon_notification_small_onboarding)
                .setLargeIcon(notificationLargeIcon)
                .setContentTitle(context.getString(com.avast.android.antitheft.R.string.upgrade_notification_title))
                .setContentText(context.getString(com.avast.android.antitheft.R.string.upgrade_notification_subtitle))
                .setContentIntent(pendingIntent);

        final Notification n = builder.build();
        // Assigning the flags replaces the builder's flags. AUTO_CANCEL removes the notification
        // when it is tapped, and it can still be swiped away.
        n.flags = Notification.FLAG_AUTO_CANCEL;

        // Posting again with the same fixed id replaces an earlier upgrade notification instead of
        // stacking a second one.
        notificationManagerCompat.notify(1007, n);
    }
}
