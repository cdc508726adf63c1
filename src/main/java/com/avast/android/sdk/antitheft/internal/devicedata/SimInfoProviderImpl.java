package com.avast.android.sdk.antitheft.internal.devicedata;

import com.avast.android.sdk.antitheft.devicedata.SimInfoProvider;

/**
 * Public provider that forwards to the internal one.
 */
public class SimInfoProviderImpl implements SimInfoProvider {

    private final InternalSimInfoProvider internalProvider;

    public SimInfoProviderImpl(InternalSimInfoProvider internalProvider) {
        this.internalProvider = internalProvider;
    }

    @Override
    public void refreshSimInfo() {
        internalProvider.refreshSimInfo();
    }
}
