package com.avast.android.antitheft.activation.status;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.avast.android.antitheft.activation.activity.RequestPermissionsActivity;
import com.avast.android.antitheft.application.FreshStartApplication;
import com.avast.android.antitheft.util.PermissionUtils;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.internal.lock.ProtectionSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = FreshStartApplication.class)
public class PermissionsCheckerTest {

    private final FreshStartApplication app = (FreshStartApplication) RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** Runs the checker service that the receiver started, as the system would. */
    private void runStartedChecker() {
        Intent started = ProtectionSetup.startedService(app, PermissionsCheckerService.class);
        Robolectric.buildIntentService(PermissionsCheckerService.class, started).create().handleIntent();
    }

    @Test
    public void aMissingPermissionAfterBootIsNotifiedAndOpensThePermissionsScreenNothingMissingCancelsIt() throws Exception {
        SdkSetup.await(() -> app.antiTheftInitialized);
        AntiTheft antiTheft = AntiTheft.getInstance(app);
        SdkSetup.owner(antiTheft);
        antiTheft.enable();

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        runStartedChecker();
        Notification notification = shadowOf(notifications).getNotification(PermissionsCheckerService.NOTIFICATION_ID);
        assertEquals(RequestPermissionsActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        shadowOf(app).grantPermissions(PermissionUtils.requiredPermissions.toArray(new String[0]));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(notifications).getNotification(PermissionsCheckerService.NOTIFICATION_ID));
    }
}
