/*
 * Public dial-and-launch provider that forwards the enable switch and the enabled query to an
 * internal provider, where the activation check and component toggling happen.
 */
package com.avast.android.sdk.antitheft.internal.protection.launch;

import com.avast.android.sdk.antitheft.exception.AntiTheftNotEnabledException;
import com.avast.android.sdk.antitheft.protection.DialAndLaunchProvider;

public class DialAndLaunchProviderImpl implements DialAndLaunchProvider {

    private InternalDialAndLaunchProvider internalProvider;

    /**
     * Stores the delegate as given; nothing here checks it for null.
     */
    public DialAndLaunchProviderImpl(InternalDialAndLaunchProvider internalProvider) {
        this.internalProvider = internalProvider;
    }

    @Override
    public void setDialAndLaunchEnabled(boolean enabled) throws AntiTheftNotEnabledException {
        internalProvider.setDialAndLaunchEnabled(enabled);
    }

    @Override
    public boolean isDialAndLaunchEnabled() {
        return internalProvider.isDialAndLaunchEnabled();
    }

}
