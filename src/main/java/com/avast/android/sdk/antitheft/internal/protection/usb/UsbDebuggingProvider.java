/*
 * Contract for watching the USB debugging setting and forcing it off, plus a root check for the
 * device.
 */
package com.avast.android.sdk.antitheft.internal.protection.usb;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;

public interface UsbDebuggingProvider {
    public void startBlocking() throws InsufficientPermissionException;

    public void stopBlocking();

    boolean isRooted();
}
