/*
 * Supplies a GpsProvider built by ProtectionModule.provideGpsProvider from a Context and a
 * RootInfoProvider, the same pair of inputs the data-connection factory uses. The constructor
 * stores the module and both providers; get() resolves them and delegates, and create() is a
 * static equivalent of the constructor.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.protection.gps.GpsProvider;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionModule_GetGpsProviderFactory implements Factory<GpsProvider> {
  private final ProtectionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RootInfoProvider> rootInfoProvider;

  public ProtectionModule_GetGpsProviderFactory(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<RootInfoProvider> rootInfoProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert rootInfoProvider != null;
    this.rootInfoProvider = rootInfoProvider;
  }

  @Override
  public GpsProvider get() {
    // Context is resolved first, then RootInfoProvider, by Java's left-to-right argument
    // evaluation; a null GpsProvider from the module throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGpsProvider(contextProvider.get(), rootInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GpsProvider> create(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<RootInfoProvider> rootInfoProvider) {
    return new ProtectionModule_GetGpsProviderFactory(module, contextProvider, rootInfoProvider);
  }
}
