/*
 * Supplies a RemoteControlProvider by passing a Context and a SendSmsProvider to
 * DeviceDataModule.provideRemoteControlProvider. get forwards to provideRemoteControlProvider,
 * which fetches both values afresh on every call and throws a NullPointerException if the module
 * yields null.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.remote.RemoteControlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceDataModule_GetRemoteControlProviderFactory implements Factory<RemoteControlProvider> {
  private final DeviceDataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SendSmsProvider> sendSmsProvider;

  @Override
  public RemoteControlProvider get() {
    return provideRemoteControlProvider();
  }

  /**
   * The module and both providers must be non-null; the asserts enforce this only with assertions
   * enabled, otherwise a null shows up on the first get.
   */
  public DeviceDataModule_GetRemoteControlProviderFactory(DeviceDataModule module,
      Provider<Context> contextProvider, Provider<SendSmsProvider> sendSmsProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sendSmsProvider != null;
    this.sendSmsProvider = sendSmsProvider;
  }

  public RemoteControlProvider provideRemoteControlProvider() {
    // contextProvider is queried before sendSmsProvider; this factory keeps no instance, so
    // whether repeated calls share an object depends only on the module method.
    return Preconditions.checkNotNull(
        module.provideRemoteControlProvider(contextProvider.get(), sendSmsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoteControlProvider> create(DeviceDataModule module,
      Provider<Context> contextProvider, Provider<SendSmsProvider> sendSmsProvider) {
    return new DeviceDataModule_GetRemoteControlProviderFactory(module, contextProvider, sendSmsProvider);
  }
}
