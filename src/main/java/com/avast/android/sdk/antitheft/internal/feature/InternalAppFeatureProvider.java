package com.avast.android.sdk.antitheft.internal.feature;

import com.avast.android.sdk.antitheft.feature.AppFeatureProvider;
import com.avast.mobilecloud.api.at.StatusValue;

/**
 * The list of features that the device reports to the backend, with the state of each.
 */
public interface InternalAppFeatureProvider extends AppFeatureProvider {

    /**
     * @return a builder holding the current state of every feature
     */
    StatusValue.FeatureListType.Builder getFeatureListBuilder();

    /**
     * Compares the current feature states with the stored ones and sends the list to the backend
     * when one changed.
     */
    void checkFeatureChanges();
}
