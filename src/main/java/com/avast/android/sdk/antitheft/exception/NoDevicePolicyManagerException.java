/*
 * Reports a missing permission of type DEVICE_ADMIN; neither constructor sets permission details,
 * so only the type is available.
 */
package com.avast.android.sdk.antitheft.exception;

/**
 * Device policy manager is not available.
 */
public class NoDevicePolicyManagerException extends InsufficientPermissionException {

    public NoDevicePolicyManagerException() {
        super(PermissionType.DEVICE_ADMIN, null);
    }

    public NoDevicePolicyManagerException(String detailMessage) {
        super(detailMessage, PermissionType.DEVICE_ADMIN);
    }
}
