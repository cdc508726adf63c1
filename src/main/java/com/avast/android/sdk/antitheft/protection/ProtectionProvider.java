package com.avast.android.sdk.antitheft.protection;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.feature.iface.MultiFeatureWithState;

/**
 * Extends MultiFeatureWithState, not FeatureWithState.
 */
public interface ProtectionProvider extends MultiFeatureWithState {

    void enableProtection();

    void disableProtection();

    boolean isProtectionEnabled();

    void resetProtection();

    /**
     * Wipes the device's data, as the remote WIPE command asks.
     */
    void wipe() throws InsufficientPermissionException;
}
