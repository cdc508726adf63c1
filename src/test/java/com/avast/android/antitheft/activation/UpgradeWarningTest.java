package com.avast.android.antitheft.activation;

import static com.avast.android.antitheft.Screens.click;
import static com.avast.android.antitheft.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.activation.activity.UpgradeWarningActivity;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.at_play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * An update over the old app warns once; confirming returns to the checklist.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AvastAntiTheftApplication.class)
public class UpgradeWarningTest {

    @Test
    public void anUpdateOverTheOldAppWarnsAndConfirmingOpensTheChecklist() throws Exception {
        Screens.sdk();
        Application app = Screens.app();
        // the old app's settings file
        File old = new File(app.getApplicationInfo().dataDir, "shared_prefs/prefs.xml");
        old.getParentFile().mkdirs();
        assertTrue(old.createNewFile() || old.exists());
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName()));
        Screens.idle();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(1007);
        Intent warning = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(UpgradeWarningActivity.class.getName(), warning.getComponent().getClassName());

        UpgradeWarningActivity screen = Robolectric.buildActivity(UpgradeWarningActivity.class, warning).setup().get();
        click(screen.findViewById(R.id.btn_upgrade_warning_positive));
        assertTrue(Screens.appComponent().appSettingsModel().isSetupCompleted());
        Intent next = started(screen);
        assertEquals(ActivationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ActivationActivity.Task.NONE.name(), next.getStringExtra("task"));
        assertTrue(screen.isFinishing());
    }
}
