package com.avast.android.sdk.antitheft.internal.protection;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.protection.ProtectionProvider;
import com.avast.mobilecloud.api.at.StatusValue;

/**
 * Public provider that forwards to the internal one.
 */
public class ProtectionProviderImpl implements ProtectionProvider {

    private final InternalProtectionProvider internalProvider;

    public ProtectionProviderImpl(InternalProtectionProvider internalProvider) {
        this.internalProvider = internalProvider;
    }

    @Override
    public void enableProtection() {
        internalProvider.enableProtection();
    }

    @Override
    public void disableProtection() {
        internalProvider.disableProtection();
    }

    @Override
    public boolean isProtectionEnabled() {
        return internalProvider.isProtectionEnabled();
    }

    @Override
    public void resetProtection() {
        internalProvider.resetProtection();
    }

    @Override
    public void wipe() throws InsufficientPermissionException {
        internalProvider.wipe();
    }

    @Override
    public StatusValue.FeatureListType.FeatureState getFeatureState(StatusValue.FeatureListType.FeatureType featureType) {
        return internalProvider.getFeatureState(featureType);
    }
}
