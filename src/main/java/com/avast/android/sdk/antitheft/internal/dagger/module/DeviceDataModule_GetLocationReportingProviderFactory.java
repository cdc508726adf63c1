/*
 * Builds a LocationReportingProvider by handing nine dependencies, each fetched from its own
 * Provider, to DeviceDataModule.provideLocationReportingProvider. The constructor or create stores
 * the module and the providers, and get forwards to provideLocationReportingProvider, which pulls
 * every dependency and rejects a null result. Nothing is cached here, so each get call runs the
 * module method again and calls get on all nine providers again.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.location.LocationDataProvider;
import com.avast.android.sdk.antitheft.internal.location.LocationReportingProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.telephony.AimedSendSmsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceDataModule_GetLocationReportingProviderFactory implements Factory<LocationReportingProvider> {
  /**
   * Module whose provideLocationReportingProvider method does the real construction; the field is
   * final, so one factory always delegates to the same module instance.
   */
  private final DeviceDataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StateProvider> stateProvider;

  private final Provider<SendSmsProvider> sendSmsProvider;

  private final Provider<LocationDataProvider> locationDataProvider;

  private final Provider<AntiTheftBackendApiWrapper> backendApiWrapperProvider;

  private final Provider<UpdateRequestProvider> updateRequestProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<EventRequestProvider> eventRequestProvider;

  private final Provider<AimedSendSmsProvider> aimedSendSmsProvider;

  /**
   * Entry point for callers of the Factory interface; it only forwards, so any change to how the
   * value is built belongs in provideLocationReportingProvider.
   */
  @Override
  public LocationReportingProvider get() {
    return provideLocationReportingProvider();
  }

  /**
   * Expects the module and all nine providers to be non-null. The assert statements check this
   * only when the JVM runs with assertions enabled; otherwise a null is stored silently and
   * surfaces as a NullPointerException on the first get call.
   */
  public DeviceDataModule_GetLocationReportingProviderFactory(
      DeviceDataModule module, Provider<Context> contextProvider,
      Provider<StateProvider> stateProvider, Provider<SendSmsProvider> sendSmsProvider,
      Provider<LocationDataProvider> locationDataProvider,
      Provider<AntiTheftBackendApiWrapper> backendApiWrapperProvider,
      Provider<UpdateRequestProvider> updateRequestProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<EventRequestProvider> eventRequestProvider,
      Provider<AimedSendSmsProvider> aimedSendSmsProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert sendSmsProvider != null;
    this.sendSmsProvider = sendSmsProvider;
    assert locationDataProvider != null;
    this.locationDataProvider = locationDataProvider;
    assert backendApiWrapperProvider != null;
    this.backendApiWrapperProvider = backendApiWrapperProvider;
    assert updateRequestProvider != null;
    this.updateRequestProvider = updateRequestProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert eventRequestProvider != null;
    this.eventRequestProvider = eventRequestProvider;
    assert aimedSendSmsProvider != null;
    this.aimedSendSmsProvider = aimedSendSmsProvider;
  }

  public LocationReportingProvider provideLocationReportingProvider() {
    // Java evaluates the arguments left to right, so contextProvider is asked first and
    // aimedSendSmsProvider last; if any provider throws, the later ones are not called and the
    // module is never reached. A null from the module makes checkNotNull throw a
    // NullPointerException with the message below instead of handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideLocationReportingProvider(contextProvider.get(), stateProvider.get(), sendSmsProvider.get(), locationDataProvider.get(), backendApiWrapperProvider.get(), updateRequestProvider.get(), settingsProvider.get(), eventRequestProvider.get(), aimedSendSmsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor that returns the instance typed as Factory, so callers
   * depend only on the interface; it adds no checks beyond the constructor's asserts.
   */
  public static Factory<LocationReportingProvider> create(DeviceDataModule module,
      Provider<Context> contextProvider, Provider<StateProvider> stateProvider,
      Provider<SendSmsProvider> sendSmsProvider,
      Provider<LocationDataProvider> locationDataProvider,
      Provider<AntiTheftBackendApiWrapper> backendApiWrapperProvider,
      Provider<UpdateRequestProvider> updateRequestProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<EventRequestProvider> eventRequestProvider,
      Provider<AimedSendSmsProvider> aimedSendSmsProvider) {
    return new DeviceDataModule_GetLocationReportingProviderFactory(module, contextProvider, stateProvider, sendSmsProvider, locationDataProvider, backendApiWrapperProvider, updateRequestProvider, settingsProvider, eventRequestProvider, aimedSendSmsProvider);
  }
}
