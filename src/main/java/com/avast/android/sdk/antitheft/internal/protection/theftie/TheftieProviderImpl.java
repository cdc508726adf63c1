package com.avast.android.sdk.antitheft.internal.protection.theftie;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.exception.TakeTheftieFailedException;
import com.avast.android.sdk.antitheft.protection.TheftieProvider;
import com.avast.android.sdk.antitheft.protection.theftie.TheftieConfig;
import com.avast.android.sdk.antitheft.protection.theftie.TheftieListener;
import com.avast.android.sdk.antitheft.util.ListenerDeliveryAgent;
import com.avast.mobilecloud.api.at.StatusValue;

/**
 * Public picture provider; delegates to the internal one.
 */
public class TheftieProviderImpl implements TheftieProvider {

    private final InternalTheftieProvider internalTheftieProvider;

    public TheftieProviderImpl(InternalTheftieProvider internalTheftieProvider) {
        this.internalTheftieProvider = internalTheftieProvider;
    }

    @Override
    public void takeTheftie(TheftieConfig config, TheftieListener listener, ListenerDeliveryAgent agent)
            throws InsufficientPermissionException, TakeTheftieFailedException {
        internalTheftieProvider.takeTheftie(config, listener, agent);
    }

    @Override
    public void unregisterTheftieListener(TheftieListener theftieListener) {
        internalTheftieProvider.unregisterTheftieListener(theftieListener);
    }

    @Override
    public StatusValue.FeatureListType.FeatureState getFeatureState() {
        return internalTheftieProvider.getFeatureState();
    }
}
