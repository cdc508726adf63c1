/*
 * Supplies a DataConnectionProvider built by ProtectionModule.provideDataConnectionProvider from a
 * Context and a RootInfoProvider. Both dependencies are fetched on every get(), context first and
 * then root info, and the module's result is checked for null before it is returned.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.network.DataConnectionProvider;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionModule_GetDataConnectionProviderFactory implements Factory<DataConnectionProvider> {
  private final ProtectionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RootInfoProvider> rootInfoProvider;

  public ProtectionModule_GetDataConnectionProviderFactory(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<RootInfoProvider> rootInfoProvider) {
    // Checked only when assertions are enabled; a null module or provider otherwise surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert rootInfoProvider != null;
    this.rootInfoProvider = rootInfoProvider;
  }

  @Override
  public DataConnectionProvider get() {
    return Preconditions.checkNotNull(
        module.provideDataConnectionProvider(contextProvider.get(), rootInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same factory as the constructor but returns it as the wider Factory type.
   */
  public static Factory<DataConnectionProvider> create(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<RootInfoProvider> rootInfoProvider) {
    return new ProtectionModule_GetDataConnectionProviderFactory(
        module, contextProvider, rootInfoProvider);
  }
}
