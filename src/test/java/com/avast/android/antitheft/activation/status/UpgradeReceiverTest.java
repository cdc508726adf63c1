package com.avast.android.antitheft.activation.status;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.avast.android.antitheft.activation.activity.UpgradeWarningActivity;
import com.avast.android.antitheft.application.FreshStartApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = FreshStartApplication.class)
public class UpgradeReceiverTest {

    @Test
    public void anUpgradeFromTheOldAppsDataIsNotifiedAndOpensTheUpgradeScreen() throws Exception {
        FreshStartApplication app = (FreshStartApplication) RuntimeEnvironment.getApplication();
        // what the old app left behind
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("installation_guid", "old-guid").commit();

        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(1007);
        assertEquals(UpgradeWarningActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
