/*
 * Supplies AdcServer to Dagger by reading an AdcConfig from its provider and constructing a new
 * server on each get() call.
 */
package com.avast.android.adc.api;

import com.avast.android.adc.AdcConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdcServer_Factory implements Factory<AdcServer> {
  private final Provider<AdcConfig> configProvider;

  public AdcServer_Factory(Provider<AdcConfig> configProvider) {
    // Checked only when assertions are enabled.
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public AdcServer get() {
    return new AdcServer(configProvider.get());
  }

  public static Factory<AdcServer> create(Provider<AdcConfig> configProvider) {
    return new AdcServer_Factory(configProvider);
  }
}
