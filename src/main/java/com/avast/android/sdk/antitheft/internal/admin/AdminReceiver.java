/*
 * Receives the system's device-admin broadcasts, first filling its four dependency fields from the
 * core component and then reacting to each event. Enabling and disabling update the stored admin
 * state; disabling also turns message intercept on and notifies the registered disable listeners.
 * Password success and failure reset or count wrong tries on the lock-screen PIN validator.
 */
package com.avast.android.sdk.antitheft.internal.admin;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.protection.pin.LockScreenPinValidateProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import javax.inject.Inject;

public class AdminReceiver extends DeviceAdminReceiver {

    @Inject
    LockScreenPinValidateProvider mLockScreenPinValidateProvider;

    @Inject
    SettingsProvider mSettingsProvider;

    @Inject
    InternalDeviceAdminProvider mInternalDeviceAdminProvider;

    @Inject
    StateProvider mStateProvider;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must run before super.onReceive, because the base class dispatches to the
        // callbacks below, which read these fields; reversing the order leaves them null.
        AntiTheftCore.getInstance().getComponent().inject(this);
        super.onReceive(context, intent);
    }

    @Override
    public void onEnabled(Context context, Intent intent) {
        LH.logger.info("Device Admin is now active.");
        mStateProvider.setDeviceAdmin(true, true);
    }

    @Override
    public void onDisabled(Context context, Intent intent) {
        LH.logger.info("Device Admin was disabled.");

        // Set before the listeners are notified and before the stored admin flag is cleared.
        mSettingsProvider.setMessageInterceptEnabled(true);
        mInternalDeviceAdminProvider.notifyDisableListeners();
        mStateProvider.setDeviceAdmin(false, true);
    }

    @Override
    public void onPasswordSucceeded(Context context, Intent intent) {
        LH.logger.debug("Device Admin onPasswordSucceeded.");
        mLockScreenPinValidateProvider.resetWrongTries();
    }

    @Override
    public void onPasswordFailed(Context context, Intent intent) {
        LH.logger.debug("Device Admin onPasswordFailed.");
        mLockScreenPinValidateProvider.recordWrongTry();
    }
}
