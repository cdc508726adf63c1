/*
 * Produces an AdcApi by resolving AdcServer from its provider and passing it to
 * AdcModule.provideApi. It applies the same non-null check as the config factory, so a null API
 * fails at once instead of reaching callers.
 */
package com.avast.android.adc.dagger;

import com.avast.android.adc.api.AdcApi;
import com.avast.android.adc.api.AdcServer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdcModule_GetApiFactory implements Factory<AdcApi> {

    private final AdcModule module;
    private final Provider<AdcServer> adcServerProvider;

    public AdcModule_GetApiFactory(AdcModule module, Provider<AdcServer> adcServerProvider) {
        assert module != null;
        this.module = module;
        assert adcServerProvider != null;
        this.adcServerProvider = adcServerProvider;
    }

    @Override
    public AdcApi get() {
        // The AdcServer provider is resolved on every get, so whether the server is shared depends
        // on how that provider is scoped. In DaggerAdcComponent it is memoized by DoubleCheck.
        return Preconditions.checkNotNull(
                module.provideApi(adcServerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdcApi> create(
            AdcModule module, Provider<AdcServer> adcServerProvider) {
        return new AdcModule_GetApiFactory(module, adcServerProvider);
    }
}
