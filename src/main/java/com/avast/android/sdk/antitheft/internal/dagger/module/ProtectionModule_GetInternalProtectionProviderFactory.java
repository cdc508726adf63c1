/*
 * Supplies an InternalProtectionProvider from the no-argument
 * ProtectionModule.provideInternalProtectionProvider; the factory holds only the module.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.protection.InternalProtectionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProtectionModule_GetInternalProtectionProviderFactory implements Factory<InternalProtectionProvider> {
  private final ProtectionModule module;

  public ProtectionModule_GetInternalProtectionProviderFactory(
      ProtectionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InternalProtectionProvider get() {
    // Each get() calls the module method again, so this class adds no caching, and a null return
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideInternalProtectionProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InternalProtectionProvider> create(
      ProtectionModule module) {
    return new ProtectionModule_GetInternalProtectionProviderFactory(module);
  }
}
