package com.avast.android.sdk.antitheft.internal.feature.iface;

import com.avast.mobilecloud.api.at.StatusValue;

/**
 * A provider of one feature that the device reports in its feature list.
 */
public interface FeatureWithState {

    /**
     * @return whether the feature is unavailable on this device, enabled or disabled
     */
    StatusValue.FeatureListType.FeatureState getFeatureState();
}
