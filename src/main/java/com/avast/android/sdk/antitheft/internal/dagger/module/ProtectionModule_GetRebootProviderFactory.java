/*
 * Produces a RebootProvider by fetching a Context and a RootInfoProvider and passing both to
 * ProtectionModule.provideRebootProvider. The factory stores the module and the two providers, and
 * no lookup happens until get or getRebootProvider is called.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.protection.reboot.RebootProvider;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory factory} for creating instances of {@link RebootProvider}.
 */
public final class ProtectionModule_GetRebootProviderFactory implements Factory {
  private final ProtectionModule module;
  private final Provider<Context> contextProvider;
  private final Provider<RootInfoProvider> rootInfoProvider;

  @Override
  public Object get() {
    return getRebootProvider();
  }

  public ProtectionModule_GetRebootProviderFactory(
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

  /**
   * The Context is obtained before the RootInfoProvider because arguments are evaluated left to
   * right. A failure in either lookup skips the module call. A null from the module makes
   * checkNotNull throw a NullPointerException.
   */
  public RebootProvider getRebootProvider() {
    return Preconditions.checkNotNull(
        module.provideRebootProvider(contextProvider.get(), rootInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This method builds the same factory as the constructor, typed as Factory<RebootProvider>.
   */
  public static Factory<RebootProvider> create(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<RootInfoProvider> rootInfoProvider) {
    return new ProtectionModule_GetRebootProviderFactory(module, contextProvider, rootInfoProvider);
  }
}
