/*
 * Blocks USB debugging by watching the adb_enabled setting and switching it back off whenever it
 * changes. startBlocking creates a dedicated HandlerThread, then an observer bound to that
 * thread's handler, and then registers the observer once root is confirmed. stopBlocking tears
 * these down in reverse. Both methods are synchronized on the instance, so starting and stopping
 * cannot interleave. Writing the setting needs root and WRITE_SECURE_SETTINGS, and reads and
 * writes use Settings.Secure before API 17 and Settings.Global from API 17 on.
 */
package com.avast.android.sdk.antitheft.internal.protection.usb;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProvider;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;

public class UsbDebuggingProviderImpl implements UsbDebuggingProvider {

    private final Context context;
    private final RootInfoProvider rootInfoProvider;
    private static Uri adbEnabledUri;

    static {
        // The setting moved from the secure to the global table in API 17, so the observed URI
        // must match the table that isAdbEnabled and setAdbEnabled use.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            adbEnabledUri = Uri.parse("content://settings/secure/adb_enabled");
        } else {
            adbEnabledUri = Uri.parse("content://settings/global/adb_enabled");
        }
    }

    private HandlerThread handlerThread;
    private ContentObserver observer;
    private Handler handler;

    public UsbDebuggingProviderImpl(Context context, RootInfoProvider rootInfoProvider) {
        this.context = context;
        this.rootInfoProvider = rootInfoProvider;
    }

    @Override
    public synchronized void startBlocking() throws InsufficientPermissionException {
        LH.logger.verbose("Trying to start blocking USB debugging");

        // A non-null handlerThread marks blocking as active, which makes repeated calls do
        // nothing.
        if (handlerThread != null) {
            LH.logger.debug("Blocking USB debugging already enabled");
            return;
        }

        handlerThread = new HandlerThread("AntiTheft-USB", 1);
        handlerThread.start();
        // The handler must exist before createObserver runs, because the observer delivers
        // onChange on the handler it was given.
        handler = new Handler(handlerThread.getLooper());

        createObserver();
        try {
            registerObserver();
        } catch (InsufficientPermissionException e) {
            LH.logger.warning("Cannot enable USB debugging, missing permissions");

            // Resets every field to null so that a later startBlocking call passes the active
            // check and tries again from scratch.
            observer = null;
            handler = null;
            handlerThread.quit();
            handlerThread = null;

            throw e;
        }
    }

    @Override
    public synchronized void stopBlocking() {
        LH.logger.verbose("Trying to stop blocking USB debugging");

        if (observer != null) {
            unregisterObserver();
            observer = null;
        }
        if (handler != null) {
            handler = null;
        }
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }
    }

    private void registerObserver() throws InsufficientPermissionException {
        // requireRoot runs before registration. If it throws, nothing has been registered, so the
        // caller only has to discard the thread and the observer.
        rootInfoProvider.requireRoot("Cannot register USB debugging content observer");
        context.getContentResolver().registerContentObserver(adbEnabledUri, false, observer);
    }

    private void unregisterObserver() {
        context.getContentResolver().unregisterContentObserver(observer);
    }

    private void createObserver() {
        // onChange runs on the AntiTheft-USB thread, so the setting read and write happen off the
        // thread that called startBlocking.
        observer = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);

                try {
                    disableAdbIfEnabled();
                } catch (InsufficientPermissionException e) {
                    LH.logger.warning(e, "Cannot disable USB debugging - no permissions");
                    // Stops watching after a permission failure, but the fields stay set, so
                    // startBlocking still treats blocking as active until stopBlocking is called.
                    unregisterObserver();
                }
            }
        };
    }

    @Override
    public boolean isRooted() {
        return rootInfoProvider.isRooted();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean isAdbEnabled() {
        boolean enabled = false;

        ContentResolver cr = context.getContentResolver();
        try {
            int adbEnabledValue = 0;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                adbEnabledValue = Settings.Secure.getInt(cr, "adb_enabled");
            } else {
                adbEnabledValue = Settings.Global.getInt(cr, "adb_enabled");
            }

            enabled = adbEnabledValue != 0;
        } catch (Settings.SettingNotFoundException e) {
            LH.logger.warning(e, "USB debugging settings could not be found");
        }

        return enabled;
    }

    public boolean disableAdbIfEnabled() throws InsufficientPermissionException {
        // The && short-circuits: when debugging is already off, this returns false without
        // checking root or permissions, and nothing is written.
        return isAdbEnabled() && setAdbEnabled(false);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean setAdbEnabled(boolean enabled) throws InsufficientPermissionException {
        boolean stateChanged = false;

        // Both checks throw InsufficientPermissionException before any write, so a failed check
        // never leaves the setting half-changed.
        rootInfoProvider.requireRoot("Cannot change USB debugging settings");
        PrivilegeUtils.enforcePermission(context, Manifest.permission.WRITE_SECURE_SETTINGS, "Missing permission to enable USB debugging");

        ContentResolver cr = context.getContentResolver();

        try {
            // true is written as 1 and false as 0, the same encoding that isAdbEnabled reads back.
            int settingValue = enabled ? 1 : 0;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                stateChanged = Settings.Secure.putInt(cr, "adb_enabled", settingValue);

            } else {
                stateChanged = Settings.Global.putInt(cr, "adb_enabled", settingValue);
            }
        } catch (SecurityException e) {
            LH.logger.warning(e, "USB debugging settings could not be changed");
        }

        return stateChanged;
    }
}
