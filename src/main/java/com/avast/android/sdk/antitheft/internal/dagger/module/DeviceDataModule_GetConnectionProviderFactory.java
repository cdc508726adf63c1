/*
 * Dagger factory for ConnectionProvider. It holds providers for the Context and the
 * WakeLockProvider and resolves both on every get() before calling provideConnectionProvider. No
 * instance is cached in this class.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.network.ConnectionProvider;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceDataModule_GetConnectionProviderFactory implements Factory<ConnectionProvider> {
  private final DeviceDataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<WakeLockProvider> wakeLockProvider;

  public DeviceDataModule_GetConnectionProviderFactory(
      DeviceDataModule module,
      Provider<Context> contextProvider,
      Provider<WakeLockProvider> wakeLockProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    // Under disabled assertions these checks are skipped, so a null provider surfaces as a
    // NullPointerException inside get().
    assert wakeLockProvider != null;
    this.wakeLockProvider = wakeLockProvider;
  }

  @Override public ConnectionProvider get() {  
    // Arguments are resolved in parameter order: the Context first, then the WakeLockProvider.
    return Preconditions.checkNotNull(
        module.provideConnectionProvider(contextProvider.get(), wakeLockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectionProvider> create(
      DeviceDataModule module,
      Provider<Context> contextProvider,
      Provider<WakeLockProvider> wakeLockProvider) {  
    return new DeviceDataModule_GetConnectionProviderFactory(module, contextProvider, wakeLockProvider);
  }
}
