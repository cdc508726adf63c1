/*
 * Dagger factory for CallLogProvider. Each get() resolves the Context and calls
 * provideCallLogProvider, which creates a new CallLogProviderImpl each time.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.devicedata.CallLogProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceDataModule_GetCallLogProviderFactory implements Factory<CallLogProvider> {
  private final DeviceDataModule module;

  private final Provider<Context> contextProvider;

  public DeviceDataModule_GetCallLogProviderFactory(
      DeviceDataModule module,
      Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public CallLogProvider get() {  
    // A null result throws NullPointerException with this message instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideCallLogProvider(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CallLogProvider> create(
      DeviceDataModule module,
      Provider<Context> contextProvider) {  
    return new DeviceDataModule_GetCallLogProviderFactory(module, contextProvider);
  }
}
