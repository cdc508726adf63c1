package com.avast.android.sdk.antitheft.internal.protection;

import com.avast.android.sdk.antitheft.protection.ProtectionProvider;

/**
 * Lost mode of the device.
 */
public interface InternalProtectionProvider extends ProtectionProvider {

    /**
     * Marks the device lost, tells the backend and starts the protections that the lost-mode
     * settings ask for.
     */
    void markDeviceLost();

    /**
     * Marks the device found and tells the backend.
     */
    void markDeviceFound();

    boolean isDeviceLost();
}
