/*
 * Exposes the public CcProvider type by resolving an InternalCcProvider and passing it through
 * ProtectionModule.provideCcProvider. How the internal instance becomes the public one is decided
 * by the module method; this factory only wires the call and rejects a null result.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.protection.cc.InternalCcProvider;
import com.avast.android.sdk.antitheft.protection.cc.CcProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionModule_GetCcProviderFactory implements Factory<CcProvider> {
  private final ProtectionModule module;

  private final Provider<InternalCcProvider> internalCcProvider;

  public ProtectionModule_GetCcProviderFactory(
      ProtectionModule module,
      Provider<InternalCcProvider> internalCcProvider) {
    assert module != null;
    this.module = module;
    assert internalCcProvider != null;
    this.internalCcProvider = internalCcProvider;
  }

  @Override
  public CcProvider get() {
    // internalCcProvider.get() runs on each call, so if that provider is unscoped a fresh
    // InternalCcProvider is built every time.
    return Preconditions.checkNotNull(
        module.provideCcProvider(internalCcProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CcProvider> create(
      ProtectionModule module,
      Provider<InternalCcProvider> internalCcProvider) {
    return new ProtectionModule_GetCcProviderFactory(module, internalCcProvider);
  }
}
