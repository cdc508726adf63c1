/*
 * Builds an AccountStorage from the config provider on each get, with no caching of its own. Every
 * call therefore runs the constructor and its writes to storage.
 */
package com.avast.android.adc.data;

import com.avast.android.adc.AdcConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountStorage_Factory implements Factory<AccountStorage> {

    private final Provider<AdcConfig> configProvider;

    public AccountStorage_Factory(Provider<AdcConfig> configProvider) {
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    @Override
    public AccountStorage get() {
        return newInstance();
    }

    public AccountStorage newInstance() {
        // Resolves the config when called, not when the factory is created.
        return new AccountStorage(configProvider.get());
    }

    public static Factory<AccountStorage> create(
            Provider<AdcConfig> configProvider) {
        return new AccountStorage_Factory(configProvider);
    }
}
