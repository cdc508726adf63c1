package com.avast.android.sdk.antitheft.internal.feature.iface;

import com.avast.mobilecloud.api.at.StatusValue;

/**
 * A provider of several features that the device reports in its feature list (such as CC over SMS
 * and over calls).
 */
public interface MultiFeatureWithState {

    /**
     * @return the state of the given feature of this provider
     */
    StatusValue.FeatureListType.FeatureState getFeatureState(StatusValue.FeatureListType.FeatureType featureType);
}
