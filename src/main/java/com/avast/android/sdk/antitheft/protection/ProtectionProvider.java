package com.avast.android.sdk.antitheft.protection;

import com.avast.android.sdk.antitheft.internal.feature.iface.MultiFeatureWithState;

/**
 * Extends MultiFeatureWithState, not FeatureWithState.
 */
public interface ProtectionProvider extends MultiFeatureWithState {

    void enableProtection();

    void disableProtection();

    boolean isProtectionEnabled();

    void resetProtection();
}
