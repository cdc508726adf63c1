/*
 * Supplies a TelephonyUtils instance by passing a Context to
 * DeviceDataModule.provideTelephonyUtils; get forwards to provideTelephonyUtils, which fetches the
 * Context on every call and rejects a null result.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.telephony.TelephonyUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceDataModule_GetTelephonyUtilsFactory implements Factory<TelephonyUtils> {
  private final DeviceDataModule module;

  private final Provider<Context> contextProvider;

  @Override
  public TelephonyUtils get() {
    return provideTelephonyUtils();
  }

  /**
   * Null arguments are caught here only with assertions enabled; otherwise they fail on the first
   * get.
   */
  public DeviceDataModule_GetTelephonyUtilsFactory(DeviceDataModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public TelephonyUtils provideTelephonyUtils() {
    // Nothing is cached here, so every call reaches the module method again.
    return Preconditions.checkNotNull(
        module.provideTelephonyUtils(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TelephonyUtils> create(DeviceDataModule module,
      Provider<Context> contextProvider) {
    return new DeviceDataModule_GetTelephonyUtilsFactory(module, contextProvider);
  }
}
