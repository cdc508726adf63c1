package com.avast.android.sdk.antitheft.internal.protection.siren;

import com.avast.android.sdk.antitheft.protection.SirenProvider;

/**
 * Public siren provider; delegates to the internal one.
 */
public class SirenProviderImpl implements SirenProvider {

    private final InternalSirenProvider internalSirenProvider;

    public SirenProviderImpl(InternalSirenProvider internalSirenProvider) {
        this.internalSirenProvider = internalSirenProvider;
    }

    @Override
    public void startSiren() {
        internalSirenProvider.startSiren();
    }

    @Override
    public void stopSiren() {
        internalSirenProvider.stopSiren();
    }

    @Override
    public boolean isSirenPlaying() {
        return internalSirenProvider.isSirenPlaying();
    }
}
