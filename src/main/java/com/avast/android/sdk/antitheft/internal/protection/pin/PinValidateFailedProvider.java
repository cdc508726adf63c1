package com.avast.android.sdk.antitheft.internal.protection.pin;

/**
 * Acts on a wrong PIN or device password as the password-check-failure settings say.
 */
public interface PinValidateFailedProvider {

    /**
     * @param lockScreen true when the wrong PIN was typed on the device's lock screen (device
     *                   admin), false when it was typed into the SDK's PIN screen
     */
    void onPinValidateFailed(boolean lockScreen);
}
