package com.avast.android.sdk.antitheft.internal.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DeviceAdminInfo;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.avast.android.antitheft.lock.view.LockScreenView;
import com.avast.android.at_play.R;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.internal.admin.AdminReceiver;
import com.avast.android.sdk.antitheft.lock.LockScreenProvider;
import com.avast.android.sdk.antitheft.lock.LockStatusEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowStatusBarManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private int statusBarFlags() {
        return ((ShadowStatusBarManager) Shadow.extract(app.getSystemService("statusbar"))).getDisableFlags();
    }

    private LockScreenView lockOverlay() {
        List<LockScreenView> overlays = ProtectionSetup.overlays(app, LockScreenView.class);
        return overlays.isEmpty() ? null : overlays.get(0);
    }

    @Test
    public void lockCoversEverythingWrongPinKeepsItEmergencyStaysReachableRightPinUnlocks() throws Exception {
        AntiTheft antiTheft = ProtectionSetup.protect(app, "guid-lock");
        antiTheft.getLockScreenProvider().setLockText("Please call 555 0100");
        shadowOf(app).grantPermissions(Manifest.permission.DISABLE_KEYGUARD, Manifest.permission.EXPAND_STATUS_BAR,
                "android.permission.STATUS_BAR");
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName admin = new ComponentName(app, AdminReceiver.class);
        shadowOf(dpm).setActiveAdmin(admin);
        shadowOf(dpm).grantPolicy(admin, DeviceAdminInfo.USES_POLICY_LIMIT_PASSWORD);
        shadowOf(dpm).grantPolicy(admin, DeviceAdminInfo.USES_POLICY_RESET_PASSWORD);
        shadowOf(dpm).grantPolicy(admin, DeviceAdminInfo.USES_POLICY_FORCE_LOCK);

        LockScreenProvider lock = antiTheft.getLockScreenProvider();
        Bundle args = new Bundle();
        args.putBoolean("active", true);
        ProtectionSetup.command(CommandTypeEnum.LOCK, args);
        SdkSetup.await(() -> lockOverlay() != null);
        View overlay = lockOverlay();
        assertEquals("Please call 555 0100", ((TextView) overlay.findViewById(R.id.lock_screen_text)).getText().toString());
        assertTrue(((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked());
        assertEquals(DevicePolicyManager.PASSWORD_QUALITY_ALPHANUMERIC, dpm.getPasswordQuality(admin));
        assertEquals(LockStatusEnum.KEYGUARD, lock.getLockStatus());
        assertTrue(statusBarFlags() != 0);
        assertEquals(LockScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // a wrong PIN: the lock stays and says so
        ProtectionSetup.type(overlay, "2468");
        TextView hint = (TextView) overlay.findViewById(R.id.pin_hint_text);
        SdkSetup.await(() -> app.getString(R.string.locking_wrong_password).equals(hint.getText().toString()));
        assertTrue(lock.isLockScreenEnabled());
        assertTrue(lockOverlay() == overlay);

        // the emergency call: the dialer opens with the lock lifted; back on the lock, it covers again
        overlay.findViewById(R.id.lock_screen_emergency).performClick();
        assertEquals("com.android.phone.EmergencyDialer.DIAL", shadowOf(app).getNextStartedActivity().getAction());
        SdkSetup.await(() -> lockOverlay() == null);
        ProtectionSetup.startedService(app, LockScreenService.class);
        Robolectric.buildActivity(LockScreenActivity.class).setup();
        Intent service = ProtectionSetup.startedService(app, LockScreenService.class);
        Robolectric.buildService(LockScreenService.class, service).create().startCommand(0, 1);
        SdkSetup.await(() -> lockOverlay() != null);

        // the right PIN
        SdkSetup.await(() -> lockOverlay().findViewById(R.id.keyboard_overlay).getVisibility() != View.VISIBLE);
        ProtectionSetup.type(lockOverlay(), "1357");
        SdkSetup.await(() -> lockOverlay() == null);
        assertEquals(LockStatusEnum.UNLOCKED, lock.getLockStatus());
        assertFalse(lock.isLockScreenEnabled());
        assertEquals(0, statusBarFlags());
        assertEquals(DevicePolicyManager.PASSWORD_QUALITY_UNSPECIFIED, dpm.getPasswordQuality(admin));
    }
}
