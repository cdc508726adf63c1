/*
 * Supplies a SmsListProvider by passing a Context to DeviceDataModule.provideSmsListProvider; get
 * forwards to provideSmsListProvider, which fetches the Context on every call and rejects a null
 * result.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.devicedata.SmsListProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceDataModule_GetSmsListProviderFactory implements Factory<SmsListProvider> {
  private final DeviceDataModule module;

  private final Provider<Context> contextProvider;

  @Override
  public SmsListProvider get() {
    return provideSmsListProvider();
  }

  /**
   * Null arguments are caught here only with assertions enabled; otherwise they fail on the first
   * get.
   */
  public DeviceDataModule_GetSmsListProviderFactory(DeviceDataModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public SmsListProvider provideSmsListProvider() {
    // Nothing is cached here, so every call reaches the module method again.
    return Preconditions.checkNotNull(
        module.provideSmsListProvider(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SmsListProvider> create(DeviceDataModule module,
      Provider<Context> contextProvider) {
    return new DeviceDataModule_GetSmsListProviderFactory(module, contextProvider);
  }
}
