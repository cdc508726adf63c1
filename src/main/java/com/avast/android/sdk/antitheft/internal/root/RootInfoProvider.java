package com.avast.android.sdk.antitheft.internal.root;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;

/**
 * Root and system privileges of the SDK.
 */
public interface RootInfoProvider {

    /**
     * @return true when a su binary or other root traces are on the device
     */
    boolean hasRootIndicators();

    /**
     * @return true when the device is rooted and su grants root to this app
     */
    boolean hasRootPrivilege();

    boolean isRooted();

    /**
     * @return true when the app is installed as a system app
     */
    boolean isSystemApp();

    /**
     * @return true when the app runs with system privileges (system app or platform signature)
     */
    boolean hasSystemPrivilege();

    /**
     * @throws InsufficientPermissionException with the given message when root is not granted
     */
    void requireRoot(String message) throws InsufficientPermissionException;
}
