/*
 * Provides a LockAppProvider by obtaining an InternalLockAppProvider from its provider and passing
 * it to ProtectionModule.provideLockAppProvider. The constructor and create only store the module
 * and that provider, and get delegates to getLockAppProvider.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.lock.InternalLockAppProvider;
import com.avast.android.sdk.antitheft.lock.LockAppProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory factory} for creating instances of {@link LockAppProvider}.
 */
public final class ProtectionModule_GetLockAppProviderFactory implements Factory {
  private final ProtectionModule module;
  private final Provider<InternalLockAppProvider> internalLockAppProvider;

  @Override
  public Object get() {
    return getLockAppProvider();
  }

  public ProtectionModule_GetLockAppProviderFactory(
      ProtectionModule module, Provider<InternalLockAppProvider> internalLockAppProvider) {
    assert module != null;
    this.module = module;
    assert internalLockAppProvider != null;
    this.internalLockAppProvider = internalLockAppProvider;
  }

  /**
   * Each call fetches the InternalLockAppProvider again and asks the module again, because nothing
   * is cached in this factory. A null return causes checkNotNull to throw a NullPointerException.
   */
  public LockAppProvider getLockAppProvider() {
    return Preconditions.checkNotNull(
        module.provideLockAppProvider(internalLockAppProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LockAppProvider> create(
      ProtectionModule module, Provider<InternalLockAppProvider> internalLockAppProvider) {
    return new ProtectionModule_GetLockAppProviderFactory(module, internalLockAppProvider);
  }
}
