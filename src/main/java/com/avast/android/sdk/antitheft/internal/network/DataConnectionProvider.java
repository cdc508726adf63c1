package com.avast.android.sdk.antitheft.internal.network;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;

/**
 * Mobile data of the device, which a lost device switches on (root or system privilege needed).
 */
public interface DataConnectionProvider {

    boolean isMobileDataEnabled();

    void setMobileDataEnabled(boolean enabled) throws InsufficientPermissionException;
}
