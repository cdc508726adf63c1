package com.avast.android.sdk.antitheft.internal.exception;

/**
 * A backend call that needs a registered device was made before the device registered.
 */
public class DeviceNotRegisteredException extends IllegalStateException {

    public DeviceNotRegisteredException() {
        super("Device is not registered");
    }
}
