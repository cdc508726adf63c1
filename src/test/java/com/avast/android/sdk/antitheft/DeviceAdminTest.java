package com.avast.android.sdk.antitheft;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.avast.android.sdk.antitheft.internal.admin.AdminReceiver;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.mobilecloud.api.at.EventRequest;
import com.avast.mobilecloud.api.at.UpdateRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

import okio.ByteString;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceAdminTest {

    private static ByteString deviceAdmin() {
        return SdkSetup.device().status.get(UpdateRequest.Change.Key.App.DEVICE_ADMIN.getValue());
    }

    private static boolean passwordFailureReported() {
        for (EventRequest event : SdkSetup.device().events) {
            if (event.event_type == EventRequest.EventType.PASSWORD_CHECK_FAILURE) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void adminOnAndOffAndEightFailedDevicePasswordsReachTheBackend() throws Exception {
        SdkSetup.freshInstall();
        Application app = RuntimeEnvironment.getApplication();
        AntiTheft antiTheft = SdkSetup.start(app, "guid-5");
        SdkSetup.await(() -> SdkSetup.device() != null);

        // the system turns the admin on, then tells the receiver
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName admin = new ComponentName(app, AdminReceiver.class);
        shadowOf(dpm).setActiveAdmin(admin);
        app.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setClass(app, AdminReceiver.class));
        SdkSetup.await(() -> ByteUtils.encodeBoolean(true).equals(deviceAdmin()));

        // the integrator asks to be told when the user turns the admin off
        AtomicBoolean disabled = new AtomicBoolean();
        antiTheft.getDeviceAdminProvider().addDisableListener(() -> disabled.set(true));
        dpm.removeActiveAdmin(admin);
        app.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLED).setClass(app, AdminReceiver.class));
        SdkSetup.await(() -> ByteUtils.encodeBoolean(false).equals(deviceAdmin()));
        assertTrue(antiTheft.getSettingsProvider().isMessageInterceptEnabled());
        assertTrue(disabled.get());

        // a success in between starts the count again
        for (int i = 0; i < 7; i++) {
            app.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_PASSWORD_FAILED).setClass(app, AdminReceiver.class));
        }
        app.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_PASSWORD_SUCCEEDED).setClass(app, AdminReceiver.class));
        app.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_PASSWORD_FAILED).setClass(app, AdminReceiver.class));
        SdkSetup.await(() -> true);
        assertFalse(passwordFailureReported());
        for (int i = 0; i < 7; i++) {
            app.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_PASSWORD_FAILED).setClass(app, AdminReceiver.class));
        }
        SdkSetup.await(DeviceAdminTest::passwordFailureReported);
    }
}
