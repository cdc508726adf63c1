package com.avast.android.sdk.antitheft.internal.protection.reboot;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;

/**
 * Reboots the device (needs root or system privilege).
 */
public interface RebootProvider {

    void reboot() throws InsufficientPermissionException;
}
