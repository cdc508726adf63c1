package com.avast.android.sdk.antitheft.internal.protection.usb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.os.Bundle;
import android.provider.Settings;

import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.lock.ProtectionSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * USB debugging block: lost with the setting on, adb switched on is switched back off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UsbDebuggingBlockTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    private void command(boolean lost) {
        Bundle args = new Bundle();
        args.putBoolean("active", lost);
        ProtectionSetup.command(CommandTypeEnum.LOST, args);
    }

    /** What the system does when the user turns USB debugging on. */
    private void userTurnsAdbOn() {
        Settings.Global.putInt(resolver, Settings.Global.ADB_ENABLED, 1);
        resolver.notifyChange(Settings.Global.getUriFor(Settings.Global.ADB_ENABLED), null);
    }

    private int adbAfter(long ms) throws InterruptedException {
        long end = System.nanoTime() + ms * 1000000L;
        int value;
        while ((value = Settings.Global.getInt(resolver, Settings.Global.ADB_ENABLED, 0)) != 0 && System.nanoTime() < end) {
            Thread.sleep(20);
        }
        return value;
    }

    /**
     * Lost with the setting on; root as su last answered it (Robolectric has no su). The lost
     * mode's location reports get their permission.
     */
    private void lost(boolean root) {
        AntiTheftCore.getInstance().getStateProvider().setRootPrivilege(root, false);
        command(true);
    }

    @Test
    public void lostWithTheSettingOnSwitchesAdbBackOffUntilFound() throws Exception {
        ProtectionSetup.protect(app, "guid-usb");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_SECURE_SETTINGS);
        AntiTheftCore.getInstance().getInternalSettingsProvider().setLostBlockUsbDebugging(true);
        lost(true);

        userTurnsAdbOn();
        assertEquals(0, adbAfter(5000));

        command(false);
        userTurnsAdbOn();
        assertEquals(1, adbAfter(300));

        // without root, or without the right to write secure settings, adb stays on
        lost(false);
        userTurnsAdbOn();
        assertEquals(1, adbAfter(300));
        command(false);
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_SECURE_SETTINGS);
        lost(true);
        userTurnsAdbOn();
        assertEquals(1, adbAfter(300));
    }
}
