package com.avast.android.sdk.antitheft.internal.feature;

import com.avast.android.sdk.antitheft.feature.AppFeatureProvider;

/**
 * Public provider over the internal one; the public interface declares no methods.
 */
public class AppFeatureProviderImpl implements AppFeatureProvider {

    private final InternalAppFeatureProvider internalProvider;

    public AppFeatureProviderImpl(InternalAppFeatureProvider internalProvider) {
        this.internalProvider = internalProvider;
    }
}
