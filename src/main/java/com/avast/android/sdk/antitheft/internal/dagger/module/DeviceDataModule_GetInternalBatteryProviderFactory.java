/*
 * Dagger factory for InternalBatteryProvider. It keeps one Provider per dependency of
 * provideInternalBatteryProvider (eight in all) and resolves every one of them eagerly on each
 * get() before calling the module. Resolving PersonalDataProvider and LocationReportingProvider
 * can in turn build their own dependency chains. This factory does no caching, so repeated get()
 * calls create new battery providers.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.battery.InternalBatteryProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.PersonalDataProvider;
import com.avast.android.sdk.antitheft.internal.location.LocationReportingProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.lock.LockScreenProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceDataModule_GetInternalBatteryProviderFactory implements Factory<InternalBatteryProvider> {
  private final DeviceDataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StateProvider> stateProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<EventRequestProvider> eventRequestProvider;

  private final Provider<PersonalDataProvider> personalDataProvider;

  private final Provider<InternalSettingsProvider> internalSettingsProvider;

  private final Provider<LockScreenProvider> lockScreenProvider;

  /**
   * The last dependency, LocationReportingProvider. Its Provider is resolved on each get() like
   * the others.
   */
  private final Provider<LocationReportingProvider> locationReportingProvider;

  public DeviceDataModule_GetInternalBatteryProviderFactory(
      DeviceDataModule module,
      Provider<Context> contextProvider,
      Provider<StateProvider> stateProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<EventRequestProvider> eventRequestProvider,
      Provider<PersonalDataProvider> personalDataProvider,
      Provider<InternalSettingsProvider> internalSettingsProvider,
      Provider<LockScreenProvider> lockScreenProvider,
      Provider<LocationReportingProvider> locationReportingProvider) {  
    // Each assert guards one constructor argument, but only when assertions are enabled at
    // runtime.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert eventRequestProvider != null;
    this.eventRequestProvider = eventRequestProvider;
    assert personalDataProvider != null;
    this.personalDataProvider = personalDataProvider;
    assert internalSettingsProvider != null;
    this.internalSettingsProvider = internalSettingsProvider;
    assert lockScreenProvider != null;
    this.lockScreenProvider = lockScreenProvider;
    assert locationReportingProvider != null;
    this.locationReportingProvider = locationReportingProvider;
  }

  @Override public InternalBatteryProvider get() {  
    // The get() calls run left to right in the module method's parameter order. If any provider
    // throws, the module method is never reached. A null battery provider from the module throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideInternalBatteryProvider(contextProvider.get(), stateProvider.get(), settingsProvider.get(), eventRequestProvider.get(), personalDataProvider.get(), internalSettingsProvider.get(), lockScreenProvider.get(), locationReportingProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InternalBatteryProvider> create(
      DeviceDataModule module,
      Provider<Context> contextProvider,
      Provider<StateProvider> stateProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<EventRequestProvider> eventRequestProvider,
      Provider<PersonalDataProvider> personalDataProvider,
      Provider<InternalSettingsProvider> internalSettingsProvider,
      Provider<LockScreenProvider> lockScreenProvider,
      Provider<LocationReportingProvider> locationReportingProvider) {  
    // Static entry point that wires the nine arguments straight into the constructor in the same
    // order.
    return new DeviceDataModule_GetInternalBatteryProviderFactory(module, contextProvider, stateProvider, settingsProvider, eventRequestProvider, personalDataProvider, internalSettingsProvider, lockScreenProvider, locationReportingProvider);
  }
}
