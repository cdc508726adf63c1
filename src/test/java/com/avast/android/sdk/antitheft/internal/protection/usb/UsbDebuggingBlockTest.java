package com.avast.android.sdk.antitheft.internal.protection.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.provider.Settings;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * USB debugging block: while blocking, adb switched on is switched back off.
 */
@RunWith(RobolectricTestRunner.class)
public class UsbDebuggingBlockTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    /** The device's root answer (Robolectric has no su). */
    private static RootInfoProvider root(final boolean granted) {
        return new RootInfoProvider() {
            public boolean hasRootIndicators() { return granted; }
            public boolean hasRootPrivilege() { return granted; }
            public boolean isRooted() { return granted; }
            public boolean isSystemApp() { return false; }
            public boolean hasSystemPrivilege() { return false; }
            public void requireRoot(String message) throws InsufficientPermissionException {
                if (!granted) {
                    throw new InsufficientPermissionException(message, InsufficientPermissionException.PermissionType.ROOT);
                }
            }
        };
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

    @Test
    public void adbTurnedOnIsTurnedOffUntilBlockingStops() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS);
        UsbDebuggingProviderImpl usb = new UsbDebuggingProviderImpl(app, root(true));
        usb.startBlocking();

        userTurnsAdbOn();
        assertEquals(0, adbAfter(5000));

        usb.stopBlocking();
        userTurnsAdbOn();
        assertEquals(1, adbAfter(300));
    }

    @Test
    public void withoutRootBlockingRefusesToStartAndWatchesNothing() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS);
        UsbDebuggingProviderImpl usb = new UsbDebuggingProviderImpl(app, root(false));
        try {
            usb.startBlocking();
            fail("started without root");
        } catch (InsufficientPermissionException expected) {
            assertEquals(InsufficientPermissionException.PermissionType.ROOT, expected.getPermissionType());
        }
        userTurnsAdbOn();
        assertEquals(1, adbAfter(300));
    }

    @Test
    public void withoutWriteSecureSettingsAdbStaysOn() throws Exception {
        UsbDebuggingProviderImpl usb = new UsbDebuggingProviderImpl(app, root(true));
        usb.startBlocking();
        userTurnsAdbOn();
        assertEquals(1, adbAfter(300));
        usb.stopBlocking();
    }
}
