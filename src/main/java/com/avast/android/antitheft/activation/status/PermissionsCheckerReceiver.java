/*
 * Listens for boot, quick-boot and screen on/off broadcasts and decides whether the
 * missing-permissions warning is needed. The test passes when a PIN is set or the user is logged
 * in, and PermissionUtils reports that the settings' required permissions are not held. In that
 * case it starts PermissionsCheckerService under a wake lock. Otherwise it cancels the warning
 * through the service's NOTIFICATION_ID. Injection through the app component must come first in
 * onReceive, because the settings field is read afterwards.
 */
package com.avast.android.antitheft.activation.status;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.avast.android.antitheft.application.AppComponent;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.util.PermissionUtils;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.sdk.antitheft.AntiTheft;

import javax.inject.Inject;

public class PermissionsCheckerReceiver extends WakefulBroadcastReceiver {

    @Inject
    AppSettingsModel mAppSettingsModel;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // inject dependencies
        ((AppComponent) DaggerService.getService(context.getApplicationContext())).inject(this);

        final String action = intent.getAction();

        if (action.equals(Intent.ACTION_BOOT_COMPLETED)
                || action.equals(Intent.ACTION_SCREEN_ON)
                || action.equals(Intent.ACTION_SCREEN_OFF)
                || action.equals("android.intent.action.QUICKBOOT_POWERON")) {

            // Both branches end the same way: the service either runs or the notification is
            // cancelled. The service applies its own check (activation plus permissions) before
            // posting anything.
            if ((AntiTheft.getInstance(context).getPinProvider().isPinSet()
                    || AntiTheft.getInstance(context).getMyAvastProvider().isLoggedIn()) &&
                    !PermissionUtils.hasPermissions(context, mAppSettingsModel.getRequiredPermissions())) {
                // startWakefulService takes a wake lock that stays held until the service calls
                // completeWakefulIntent at the end of onHandleIntent.
                startWakefulService(context, new Intent(context, PermissionsCheckerService.class));
                context.startService(new Intent(context, PermissionsCheckerService.class));
            } else {
                // no permission warning needed, remove the notification
                NotificationManagerCompat.from(context).cancel(PermissionsCheckerService.NOTIFICATION_ID);
            }
        }

    }

}
