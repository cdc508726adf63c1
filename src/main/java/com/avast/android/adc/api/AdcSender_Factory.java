/*
 * Supplies AdcSender to Dagger by taking each of its eight dependencies from a provider and
 * calling the constructor in its parameter order. get() constructs a new AdcSender on every call
 * and keeps no instance of its own.
 */
package com.avast.android.adc.api;

import com.avast.android.adc.AdcConfig;
import com.avast.android.adc.data.AccountStorage;
import com.avast.android.adc.data.LastData;
import com.avast.android.adc.data.State;
import com.avast.android.adc.device.DeviceInfo;
import com.avast.android.adc.sched.PeriodicUpdateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdcSender_Factory implements Factory<AdcSender> {
  /**
   * One provider per AdcSender constructor parameter, stored and not read until get() is called.
   */
  private final Provider<AdcConfig> adcConfigProvider;
  private final Provider<AdcApi> apiProvider;
  private final Provider<LastData> lastDataProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<State> stateProvider;
  private final Provider<AdcServer> serverProvider;
  private final Provider<AccountStorage> accountStorageProvider;
  private final Provider<PeriodicUpdateManager> updateManagerProvider;

  public AdcSender_Factory(
      Provider<AdcConfig> adcConfigProvider,
      Provider<AdcApi> apiProvider,
      Provider<LastData> lastDataProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<State> stateProvider,
      Provider<AdcServer> serverProvider,
      Provider<AccountStorage> accountStorageProvider,
      Provider<PeriodicUpdateManager> updateManagerProvider) {
    // These null checks run only with assertions enabled; without them a null provider surfaces as
    // a NullPointerException on the first get().
    assert adcConfigProvider != null;
    this.adcConfigProvider = adcConfigProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert lastDataProvider != null;
    this.lastDataProvider = lastDataProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert serverProvider != null;
    this.serverProvider = serverProvider;
    assert accountStorageProvider != null;
    this.accountStorageProvider = accountStorageProvider;
    assert updateManagerProvider != null;
    this.updateManagerProvider = updateManagerProvider;
  }

  @Override
  public AdcSender get() {
    // The argument order must match AdcSender's constructor, which takes the api before lastData
    // and deviceInfo, and the state before the server; every provider is read again on each call.
    return new AdcSender(
        adcConfigProvider.get(),
        apiProvider.get(),
        lastDataProvider.get(),
        deviceInfoProvider.get(),
        stateProvider.get(),
        serverProvider.get(),
        accountStorageProvider.get(),
        updateManagerProvider.get());
  }

  /**
   * Static factory that passes its eight providers to the constructor unchanged; no provider is
   * read until get() is called.
   */
  public static Factory<AdcSender> create(
      Provider<AdcConfig> adcConfigProvider,
      Provider<AdcApi> apiProvider,
      Provider<LastData> lastDataProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<State> stateProvider,
      Provider<AdcServer> serverProvider,
      Provider<AccountStorage> accountStorageProvider,
      Provider<PeriodicUpdateManager> updateManagerProvider) {
    return new AdcSender_Factory(adcConfigProvider, apiProvider, lastDataProvider, deviceInfoProvider, stateProvider, serverProvider, accountStorageProvider, updateManagerProvider);
  }
}
