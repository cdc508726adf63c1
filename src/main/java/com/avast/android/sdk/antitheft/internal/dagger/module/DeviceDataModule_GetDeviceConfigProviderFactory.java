/*
 * Dagger factory for DeviceConfigProvider. Each get() resolves the Context and calls
 * provideDeviceConfigProvider, which builds a new DeviceConfigProviderImpl.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.devicedata.DeviceConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceDataModule_GetDeviceConfigProviderFactory implements Factory<DeviceConfigProvider> {
  private final DeviceDataModule module;

  private final Provider<Context> contextProvider;

  public DeviceDataModule_GetDeviceConfigProviderFactory(
      DeviceDataModule module,
      Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public DeviceConfigProvider get() {  
    // A null from the module throws NullPointerException here rather than letting null reach
    // dependents.
    return Preconditions.checkNotNull(
        module.provideDeviceConfigProvider(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceConfigProvider> create(
      DeviceDataModule module,
      Provider<Context> contextProvider) {  
    return new DeviceDataModule_GetDeviceConfigProviderFactory(module, contextProvider);
  }
}
