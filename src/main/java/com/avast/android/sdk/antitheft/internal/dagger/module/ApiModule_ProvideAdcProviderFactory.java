/*
 * Dagger Factory for AdcProvider that passes ApiModule.provideAdcProvider a Lazy over the
 * AdcConfig Provider rather than a built config.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.adc.AdcConfig;
import com.avast.android.sdk.antitheft.internal.api.adc.AdcProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for {@link AdcProvider} objects.
 *
 */
public final class ApiModule_ProvideAdcProviderFactory implements Factory<AdcProvider> {
  private final ApiModule module;
  private final Provider<AdcConfig> adcConfigProvider;

  public ApiModule_ProvideAdcProviderFactory(
      final ApiModule module, final Provider<AdcConfig> adcConfigProvider) {
    assert module != null;
    this.module = module;
    assert adcConfigProvider != null;
    this.adcConfigProvider = adcConfigProvider;
  }

  @Override
  public AdcProvider get() {
    // DoubleCheck.lazy defers the AdcConfig build until the Lazy is first read and caches the
    // result afterwards, so an invalid config does not stop AdcProvider creation; each get() here
    // makes a fresh Lazy.
    return Preconditions.checkNotNull(
        module.provideAdcProvider(DoubleCheck.lazy(adcConfigProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdcProvider> create(
      final ApiModule module, final Provider<AdcConfig> adcConfigProvider) {
    return new ApiModule_ProvideAdcProviderFactory(module, adcConfigProvider);
  }
}
