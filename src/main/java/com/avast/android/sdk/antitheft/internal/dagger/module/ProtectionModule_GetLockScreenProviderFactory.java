/*
 * Supplies a LockScreenProvider by handing the InternalLockScreenProvider from its provider to
 * ProtectionModule.provideLockScreenProvider. The module and the provider are stored at
 * construction. The InternalLockScreenProvider is only requested when get or getLockScreenProvider
 * is called.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.lock.InternalLockScreenProvider;
import com.avast.android.sdk.antitheft.lock.LockScreenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory factory} for creating instances of {@link LockScreenProvider}.
 */
public final class ProtectionModule_GetLockScreenProviderFactory implements Factory {
  private final ProtectionModule module;
  private final Provider<InternalLockScreenProvider> internalLockScreenProvider;

  @Override
  public Object get() {
    return getLockScreenProvider();
  }

  public ProtectionModule_GetLockScreenProviderFactory(
      ProtectionModule module, Provider<InternalLockScreenProvider> internalLockScreenProvider) {
    assert module != null;
    this.module = module;
    assert internalLockScreenProvider != null;
    this.internalLockScreenProvider = internalLockScreenProvider;
  }

  /**
   * Every call repeats the lookup and the module call, because no result is cached here. If the
   * module returns null, checkNotNull throws a NullPointerException with the given message instead
   * of passing the null on.
   */
  public LockScreenProvider getLockScreenProvider() {
    return Preconditions.checkNotNull(
        module.provideLockScreenProvider(internalLockScreenProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LockScreenProvider> create(
      ProtectionModule module,
      Provider<InternalLockScreenProvider> internalLockScreenProvider) {
    return new ProtectionModule_GetLockScreenProviderFactory(module, internalLockScreenProvider);
  }
}
