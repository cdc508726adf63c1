/*
 * Supplies an InternalLockScreenProvider from the no-argument
 * ProtectionModule.provideInternalLockScreenProvider, so only the module is stored.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.lock.InternalLockScreenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProtectionModule_GetInternalLockScreenProviderFactory implements Factory<InternalLockScreenProvider> {
  private final ProtectionModule module;

  public ProtectionModule_GetInternalLockScreenProviderFactory(
      ProtectionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InternalLockScreenProvider get() {
    // The module method runs on every get(); a null return throws a NullPointerException with the
    // message below rather than reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideInternalLockScreenProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InternalLockScreenProvider> create(
      ProtectionModule module) {
    return new ProtectionModule_GetInternalLockScreenProviderFactory(module);
  }
}
