/*
 * Builds the DeviceRegistrationProvider from nine dependencies through
 * ApiModule.provideDeviceRegistrationProvider. On each get(), eight of them are resolved eagerly.
 * TelephonyUtils is handed over as a Lazy wrapper, so it is built only if the registration code
 * asks for it. The UpdateRequestHelper input is the type
 * ApiModule_ProvideUpdateRequestUtilsFactory produces. The backend wrapper and connection provider
 * are the same types the retry manager factories take. Nothing is cached in this factory itself.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.admin.DeviceAdminProvider;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.api.DeviceRegistrationProvider;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestHelper;
import com.avast.android.sdk.antitheft.internal.network.ConnectionProvider;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProvider;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.telephony.TelephonyUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideRegistrationProviderFactory implements Factory<DeviceRegistrationProvider> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TelephonyUtils> telephonyUtilsProvider;

  private final Provider<StateProvider> stateProvider;

  private final Provider<AntiTheftBackendApiWrapper> antiTheftBackendApiWrapperProvider;

  private final Provider<ConnectionProvider> connectionProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<UpdateRequestHelper> updateRequestHelperProvider;

  private final Provider<DeviceAdminProvider> deviceAdminProvider;

  private final Provider<RootInfoProvider> rootInfoProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory builds none of the
   * dependencies.
   */
  public ApiModule_ProvideRegistrationProviderFactory(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<TelephonyUtils> telephonyUtilsProvider,
      Provider<StateProvider> stateProvider,
      Provider<AntiTheftBackendApiWrapper> antiTheftBackendApiWrapperProvider,
      Provider<ConnectionProvider> connectionProvider,
      Provider<ConfigProvider> configProvider,
      Provider<UpdateRequestHelper> updateRequestHelperProvider,
      Provider<DeviceAdminProvider> deviceAdminProvider,
      Provider<RootInfoProvider> rootInfoProvider) {  
    // These asserts are active only when assertions are enabled. Otherwise a null provider is
    // stored and fails later, at get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert telephonyUtilsProvider != null;
    this.telephonyUtilsProvider = telephonyUtilsProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert antiTheftBackendApiWrapperProvider != null;
    this.antiTheftBackendApiWrapperProvider = antiTheftBackendApiWrapperProvider;
    assert connectionProvider != null;
    this.connectionProvider = connectionProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert updateRequestHelperProvider != null;
    this.updateRequestHelperProvider = updateRequestHelperProvider;
    assert deviceAdminProvider != null;
    this.deviceAdminProvider = deviceAdminProvider;
    assert rootInfoProvider != null;
    this.rootInfoProvider = rootInfoProvider;
  }

  @Override
  public DeviceRegistrationProvider get() {    
    // The eight eager providers are called left to right around the Lazy wrapper. A failure in one
    // skips the rest, and a null result from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDeviceRegistrationProvider(
          contextProvider.get(), 
          DoubleCheck.lazy(telephonyUtilsProvider), 
          stateProvider.get(), 
          antiTheftBackendApiWrapperProvider.get(), 
          connectionProvider.get(), 
          configProvider.get(), 
          updateRequestHelperProvider.get(), 
          deviceAdminProvider.get(), 
          rootInfoProvider.get()
        ), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, with the ten arguments in the same order.
   */
  public static Factory<DeviceRegistrationProvider> create(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<TelephonyUtils> telephonyUtilsProvider,
      Provider<StateProvider> stateProvider,
      Provider<AntiTheftBackendApiWrapper> antiTheftBackendApiWrapperProvider,
      Provider<ConnectionProvider> connectionProvider,
      Provider<ConfigProvider> configProvider,
      Provider<UpdateRequestHelper> updateRequestHelperProvider,
      Provider<DeviceAdminProvider> deviceAdminProvider,
      Provider<RootInfoProvider> rootInfoProvider) {    
    return new ApiModule_ProvideRegistrationProviderFactory(module, contextProvider, telephonyUtilsProvider, stateProvider, antiTheftBackendApiWrapperProvider, connectionProvider, configProvider, updateRequestHelperProvider, deviceAdminProvider, rootInfoProvider);
  }
}
