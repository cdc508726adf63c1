package com.avast.android.sdk.antitheft.feature;

/**
 * Listener to observe the feature which requested to explain why it is required
 */
public interface FeatureExplanationListener {

    /**
     * Feature explanation request
     *
     * @param feature {@code AppFeatureEnum}
     */
    void onExplanation(AppFeatureEnum feature);
}
