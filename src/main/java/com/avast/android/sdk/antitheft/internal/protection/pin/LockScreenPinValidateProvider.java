package com.avast.android.sdk.antitheft.internal.protection.pin;

public interface LockScreenPinValidateProvider {

    /**
     * Increases number of failed validations on lock screen pin by one.
     */
    void recordWrongTry();

    /**
     * Sets number of failed validations on lock screen pin to zero
     */
    void resetWrongTries();
}
