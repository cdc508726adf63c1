package com.avast.android.sdk.antitheft.internal.devicedata;

import com.avast.android.sdk.antitheft.devicedata.SimInfoProvider;

/**
 * Public SIM info provider; delegates to the internal one.
 */
public class SimInfoProviderImpl implements SimInfoProvider {

    private final InternalSimInfoProvider internalSimInfoProvider;

    public SimInfoProviderImpl(InternalSimInfoProvider internalSimInfoProvider) {
        this.internalSimInfoProvider = internalSimInfoProvider;
    }

    @Override
    public void refreshSimInfo() {
        internalSimInfoProvider.refreshSimInfo();
    }
}
