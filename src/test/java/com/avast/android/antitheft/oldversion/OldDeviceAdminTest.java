package com.avast.android.antitheft.oldversion;

import android.app.Activity;
import android.app.Application;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.avast.android.antitheft.AntiTheftSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.sdk.antitheft.SdkSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDevicePolicyManager;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The old version's device administrator, given the system's broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = OldDeviceAdminTest.FailedUnlocks.class)
public class OldDeviceAdminTest {

    /** The phone's count of wrong unlocks, which Robolectric does not keep. */
    @Implements(DevicePolicyManager.class)
    public static class FailedUnlocks extends ShadowDevicePolicyManager {
        static int attempts;

        @Implementation
        protected int getCurrentFailedPasswordAttempts() {
            return attempts;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aFourthWrongUnlockStartsThePasswordCheckOnce() throws Exception {
        SdkSetup.start(app, "guid-old-admin");
        FailedUnlocks.attempts = 2;
        app.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_PASSWORD_FAILED));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(passwordCheckSent());

        FailedUnlocks.attempts = 3;
        app.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_PASSWORD_FAILED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(passwordCheckSent());
    }

    private boolean passwordCheckSent() {
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("com.avast.android.antitheft.action.PASSWORD_CHECK".equals(intent.getAction())) {
                return app.getPackageName().equals(intent.getPackage());
            }
        }
        return false;
    }

    @Test
    public void switchingTheAdministratorOffIsWarnedAgainstAndUnlessAllowedTheHomeScreenComesUp() {
        assertEquals(app.getString(com.avast.android.at_play.R.string.l_device_admin_disable_not_recommended),
                requestDisable());
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        AntiTheftSettings settings = ServiceLocator.get(app, AntiTheftSettings.class);
        settings.putBoolean("disableAllowed", true);
        settings.save();
        assertEquals(app.getString(com.avast.android.at_play.R.string.l_device_admin_disable_not_recommended),
                requestDisable());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private CharSequence requestDisable() {
        AtomicReference<CharSequence> warning = new AtomicReference<>();
        app.sendOrderedBroadcast(new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLE_REQUESTED), null,
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        warning.set(getResultExtras(true).getCharSequence(DeviceAdminReceiver.EXTRA_DISABLE_WARNING));
                    }
                }, null, Activity.RESULT_OK, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        return warning.get();
    }
}
