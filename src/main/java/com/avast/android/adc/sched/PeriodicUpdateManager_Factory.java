/*
 * Creates a new PeriodicUpdateManager from the config provider on every get(). Keeping a single
 * instance, as the @Singleton on that class asks, is left to whatever wraps this factory.
 */
package com.avast.android.adc.sched;

import com.avast.android.adc.AdcConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeriodicUpdateManager_Factory implements Factory<PeriodicUpdateManager> {
  private final Provider<AdcConfig> configProvider;

  public PeriodicUpdateManager_Factory(Provider<AdcConfig> configProvider) {
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public PeriodicUpdateManager get() {
    // The config is fetched at this moment, so the interval matches the config current when get()
    // runs.
    return new PeriodicUpdateManager(configProvider.get());
  }

  public static Factory<PeriodicUpdateManager> create(Provider<AdcConfig> configProvider) {
    return new PeriodicUpdateManager_Factory(configProvider);
  }
}
