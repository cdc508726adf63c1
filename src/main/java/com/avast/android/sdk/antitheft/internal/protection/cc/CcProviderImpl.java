package com.avast.android.sdk.antitheft.internal.protection.cc;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.protection.cc.CcConfig;
import com.avast.android.sdk.antitheft.protection.cc.CcProvider;
import com.avast.mobilecloud.api.at.StatusValue;

/**
 * Public call control provider; delegates to the internal one.
 */
public class CcProviderImpl implements CcProvider {

    private final InternalCcProvider internalCcProvider;

    public CcProviderImpl(InternalCcProvider internalCcProvider) {
        this.internalCcProvider = internalCcProvider;
    }

    @Override
    public void applyConfig(CcConfig config) throws InsufficientPermissionException {
        internalCcProvider.applyConfig(config);
    }

    @Override
    public StatusValue.FeatureListType.FeatureState getFeatureState(StatusValue.FeatureListType.FeatureType featureType) {
        return internalCcProvider.getFeatureState(featureType);
    }
}
