/*
 * Supplies an InternalLockAppProvider from ProtectionModule.provideInternalLockAppProvider,
 * passing a Context, a ConfigProvider and an InternalBlockAccessProvider. The last input is the
 * type produced by the block-access factory in this package, which needs no arguments of its own.
 * The constructor stores the module and providers, and get() resolves them in parameter order and
 * checks the result for null.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.lock.InternalLockAppProvider;
import com.avast.android.sdk.antitheft.internal.protection.block.InternalBlockAccessProvider;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionModule_GetInternalLockAppProviderFactory implements Factory<InternalLockAppProvider> {
  private final ProtectionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<InternalBlockAccessProvider> internalBlockAccessProvider;

  public ProtectionModule_GetInternalLockAppProviderFactory(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider,
      Provider<InternalBlockAccessProvider> internalBlockAccessProvider) {
    // Null checks run only when assertions are enabled; without them a null provider fails at the
    // first get() instead.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert internalBlockAccessProvider != null;
    this.internalBlockAccessProvider = internalBlockAccessProvider;
  }

  @Override
  public InternalLockAppProvider get() {
    // Because internalBlockAccessProvider.get() runs on each call, whether lock-app instances
    // share one block-access object depends on how that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideInternalLockAppProvider(
            contextProvider.get(), configProvider.get(), internalBlockAccessProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InternalLockAppProvider> create(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider,
      Provider<InternalBlockAccessProvider> internalBlockAccessProvider) {
    return new ProtectionModule_GetInternalLockAppProviderFactory(
        module, contextProvider, configProvider, internalBlockAccessProvider);
  }
}
