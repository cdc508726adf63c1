/*
 * Supplies a SendSmsProvider that DeviceDataModule builds from a Context, the StateProvider and
 * the InternalSettingsProvider. get forwards to provideSendSmsProvider, which pulls the three
 * dependencies on every call and rejects a null result. PreferencesModule in this document
 * declares singleton bindings for both StateProvider and InternalSettingsProvider, so in a
 * component using it these two arguments are shared objects.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceDataModule_GetSendSmsProviderFactory implements Factory<SendSmsProvider> {
  private final DeviceDataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StateProvider> stateProvider;

  private final Provider<InternalSettingsProvider> internalSettingsProvider;

  @Override
  public SendSmsProvider get() {
    return provideSendSmsProvider();
  }

  /**
   * All four arguments must be non-null; the asserts check this only when assertions are enabled,
   * otherwise a null fails on the first get.
   */
  public DeviceDataModule_GetSendSmsProviderFactory(DeviceDataModule module,
      Provider<Context> contextProvider, Provider<StateProvider> stateProvider,
      Provider<InternalSettingsProvider> internalSettingsProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert internalSettingsProvider != null;
    this.internalSettingsProvider = internalSettingsProvider;
  }

  public SendSmsProvider provideSendSmsProvider() {
    // Dependencies are fetched in the order Context, StateProvider, InternalSettingsProvider; a
    // null result from the module makes checkNotNull throw a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideSendSmsProvider(contextProvider.get(), stateProvider.get(), internalSettingsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendSmsProvider> create(DeviceDataModule module,
      Provider<Context> contextProvider, Provider<StateProvider> stateProvider,
      Provider<InternalSettingsProvider> internalSettingsProvider) {
    return new DeviceDataModule_GetSendSmsProviderFactory(module, contextProvider, stateProvider, internalSettingsProvider);
  }
}
