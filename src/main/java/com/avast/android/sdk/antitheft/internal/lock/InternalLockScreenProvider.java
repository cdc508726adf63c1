package com.avast.android.sdk.antitheft.internal.lock;

import com.avast.android.sdk.antitheft.exception.AntiTheftNotEnabledException;
import com.avast.android.sdk.antitheft.lock.LockScreenProvider;

import java.util.List;

/**
 * Internal lock-screen controls. CloseDialogsReceiver checks isLockScreenEnabled, then calls
 * dismissLockScreen before bringLockScreenToFront.
 */
public interface InternalLockScreenProvider extends LockScreenProvider {
    /**
     * Throws when Anti-Theft is not enabled.
     */
    void lockDevice() throws AntiTheftNotEnabledException;
    void showEmergencyDialer();
    void bringLockScreenToFront();
    void refreshLockScreen();
    void resetLockScreen();
    boolean isLocked();
    void unlockDevice();
    void dismissLockScreen();
    List<String> getLockedPackages();
}
