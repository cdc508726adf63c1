package com.avast.android.sdk.antitheft.internal.devicedata;

/**
 * What the device offers to the SDK.
 */
public interface DeviceConfigProvider {

    /**
     * @return true when Google Play services are available, so that the Google APIs can be used
     */
    boolean isDeviceSupported();
}
