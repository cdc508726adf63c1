package com.avast.android.sdk.antitheft.internal.protection.pin;

import com.avast.android.sdk.antitheft.internal.preferences.Preferences;

public class LockScreenPinValidateProviderImpl implements LockScreenPinValidateProvider {

    private Preferences preferences;
    private PinValidateFailedProvider validateFailedProvider;

    public LockScreenPinValidateProviderImpl(Preferences preferences,
            PinValidateFailedProvider validateFailedProvider) {
        this.preferences = preferences;
        this.validateFailedProvider = validateFailedProvider;
    }

    /**
     * Increases number of wrong tries of PIN code by one and notifies the validate-failed provider
     * when there are too many of them.
     */
    @Override
    public void recordWrongTry() {
        String key = "lock_screen_wrong_tries";
        int currentWrongTries = preferences.get(key, 0);
        notifyIfTooManyTries(currentWrongTries + 1);
        preferences.put(key, currentWrongTries + 1);
    }

    /**
     * Sets number of failed validations on lock screen pin to zero.
     */
    @Override
    public void resetWrongTries() {
        preferences.put("lock_screen_wrong_tries", 0);
    }

    private void notifyIfTooManyTries(int wrongTries) {
        if (wrongTries >= 8) {
            validateFailedProvider.onPinValidateFailed(true);
        }
    }
}
