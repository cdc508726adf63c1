/*
 * Supplies an InternalBlockAccessProvider by calling
 * ProtectionModule.provideInternalBlockAccessProvider, which takes no arguments, so the factory
 * holds only the module.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.protection.block.InternalBlockAccessProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProtectionModule_GetInternalBlockAccessProviderFactory implements Factory<InternalBlockAccessProvider> {
  private final ProtectionModule module;

  public ProtectionModule_GetInternalBlockAccessProviderFactory(
      ProtectionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InternalBlockAccessProvider get() {
    // The module is asked again on every get(); whether the same instance comes back depends on
    // the module method or on scoping applied around this factory.
    return Preconditions.checkNotNull(
        module.provideInternalBlockAccessProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InternalBlockAccessProvider> create(
      ProtectionModule module) {
    return new ProtectionModule_GetInternalBlockAccessProviderFactory(module);
  }
}
