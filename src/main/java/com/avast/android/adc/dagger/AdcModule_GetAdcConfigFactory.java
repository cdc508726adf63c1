/*
 * Wraps AdcModule.provideConfig as a provider. A null result is rejected with
 * NullPointerException, so callers of get never receive null.
 */
package com.avast.android.adc.dagger;

import com.avast.android.adc.AdcConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdcModule_GetAdcConfigFactory implements Factory<AdcConfig> {

    private final AdcModule module;

    public AdcModule_GetAdcConfigFactory(AdcModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AdcConfig get() {
        // Calls the module on every get. Any caching comes from a DoubleCheck wrapper around this
        // factory.
        return Preconditions.checkNotNull(
                module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdcConfig> create(AdcModule module) {
        return new AdcModule_GetAdcConfigFactory(module);
    }
}
