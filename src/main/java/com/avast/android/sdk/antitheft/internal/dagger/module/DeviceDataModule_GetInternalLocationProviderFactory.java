/*
 * Dagger factory that supplies LocationDataProvider by calling provideLocationDataProvider with
 * the resolved Context, StateProvider, SettingsProvider and DeviceConfigProvider. Each get()
 * resolves all four and builds a new LocationDataProviderImpl.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.devicedata.DeviceConfigProvider;
import com.avast.android.sdk.antitheft.internal.location.LocationDataProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces LocationDataProvider, the type that LocationProvider and LocationReportingProvider
 * depend on.
 */
public final class DeviceDataModule_GetInternalLocationProviderFactory implements Factory<LocationDataProvider> {
  private final DeviceDataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StateProvider> stateProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<DeviceConfigProvider> deviceConfigProvider;

  public DeviceDataModule_GetInternalLocationProviderFactory(
      DeviceDataModule module,
      Provider<Context> contextProvider,
      Provider<StateProvider> stateProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<DeviceConfigProvider> deviceConfigProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert deviceConfigProvider != null;
    this.deviceConfigProvider = deviceConfigProvider;
  }

  @Override public LocationDataProvider get() {  
    // All four providers are resolved eagerly, including DeviceConfigProvider. The result is
    // checked for null before being returned.
    return Preconditions.checkNotNull(
        module.provideLocationDataProvider(contextProvider.get(), stateProvider.get(), settingsProvider.get(), deviceConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationDataProvider> create(
      DeviceDataModule module,
      Provider<Context> contextProvider,
      Provider<StateProvider> stateProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<DeviceConfigProvider> deviceConfigProvider) {  
    return new DeviceDataModule_GetInternalLocationProviderFactory(module, contextProvider, stateProvider, settingsProvider, deviceConfigProvider);
  }
}
