/*
 * Adapts WipeModule.provideSystemWiper to a Provider, combining the context with an
 * ExternalStorageWiper taken from a second provider.
 */
package com.avast.android.sdk.antitheft.internal.protection.wipe.dagger;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.protection.wipe.ExternalStorageWiper;
import com.avast.android.sdk.antitheft.internal.protection.wipe.SystemWiper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WipeModule_ProvideWipeWithSystemPermissionFactory implements Factory<SystemWiper> {
  private final WipeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ExternalStorageWiper> externalStorageWiperProvider;

  public WipeModule_ProvideWipeWithSystemPermissionFactory(WipeModule module, Provider<Context> contextProvider, Provider<ExternalStorageWiper> externalStorageWiperProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert externalStorageWiperProvider != null;
    this.externalStorageWiperProvider = externalStorageWiperProvider;
  }

  @Override
  public SystemWiper get() {
    // Resolves the context first, then the external storage wiper. With the cached provider from
    // DaggerWipeComponent, the SystemWiper shares that wiper with WipeProviderImpl, and a null
    // from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSystemWiper(contextProvider.get(), externalStorageWiperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creation hook for DaggerWipeComponent, which must pass its cached external storage provider
   * for that sharing to hold.
   */
  public static Factory<SystemWiper> create(WipeModule module, Provider<Context> contextProvider, Provider<ExternalStorageWiper> externalStorageWiperProvider) {
    return new WipeModule_ProvideWipeWithSystemPermissionFactory(module, contextProvider, externalStorageWiperProvider);
  }
}
