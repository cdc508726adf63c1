package com.avast.android.sdk.antitheft.lock;

import android.content.ActivityNotFoundException;

import com.avast.android.sdk.antitheft.exception.AntiTheftNotEnabledException;
import com.avast.android.sdk.antitheft.internal.feature.iface.FeatureWithState;

public interface LockScreenProvider extends FeatureWithState {

    void setLockText(String lockText);

    void setLockPhoneNumber(String phoneNumber);

    /**
     * Declares AntiTheftNotEnabledException when enabling.
     */
    void enableLockScreen() throws AntiTheftNotEnabledException;

    void disableLockScreen();

    boolean isLockScreenEnabled();

    LockStatusEnum getLockStatus();

    /**
     * Can throw the unchecked ActivityNotFoundException.
     */
    void showEmergencyDialer() throws ActivityNotFoundException;

    /**
     * Lets the given package show over the active lock screen (the host's PIN screens).
     */
    void allowPackage(String packageName);

    /**
     * Withdraws what {@link #allowPackage(String)} allowed.
     */
    void disallowPackage(String packageName);
}
