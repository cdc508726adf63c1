/*
 * Supplies the public BlockAccessProvider by fetching an InternalBlockAccessProvider and passing
 * it to ProtectionModule.provideBlockAccessProvider, which wraps it. get() forwards to
 * provideBlockAccessProvider, and nothing is kept between calls.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.protection.block.InternalBlockAccessProvider;
import com.avast.android.sdk.antitheft.protection.BlockAccessProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionModule_GetBlockAccessProviderFactory
    implements Factory<BlockAccessProvider> {
  private final ProtectionModule module;

  private final Provider<InternalBlockAccessProvider> internalBlockAccessProvider;

  public ProtectionModule_GetBlockAccessProviderFactory(
      ProtectionModule module, Provider<InternalBlockAccessProvider> internalBlockAccessProvider) {
    // These asserts reject nulls only when Java assertions are enabled. Otherwise a null is stored
    // and fails at the first get().
    assert module != null;
    this.module = module;
    assert internalBlockAccessProvider != null;
    this.internalBlockAccessProvider = internalBlockAccessProvider;
  }

  @Override
  public BlockAccessProvider get() {
    return provideBlockAccessProvider();
  }

  public static Factory<BlockAccessProvider> create(
      ProtectionModule module, Provider<InternalBlockAccessProvider> internalBlockAccessProvider) {
    return new ProtectionModule_GetBlockAccessProviderFactory(
        module, internalBlockAccessProvider);
  }

  public BlockAccessProvider provideBlockAccessProvider() {
    // This factory calls the module method again on each get(), so a new wrapper is built every
    // time. A null return becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideBlockAccessProvider(internalBlockAccessProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
