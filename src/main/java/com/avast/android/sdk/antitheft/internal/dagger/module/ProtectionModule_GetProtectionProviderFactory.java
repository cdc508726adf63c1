/*
 * Supplies a ProtectionProvider by passing an InternalProtectionProvider, fetched from its
 * provider, to ProtectionModule.provideProtectionProvider. The constructor and create just store
 * the module and that provider. The get method and getProtectionProvider return the same result.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.protection.InternalProtectionProvider;
import com.avast.android.sdk.antitheft.protection.ProtectionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory factory} for creating instances of {@link ProtectionProvider}.
 */
public final class ProtectionModule_GetProtectionProviderFactory implements Factory {
  private final ProtectionModule module;
  private final Provider<InternalProtectionProvider> internalProtectionProvider;

  @Override
  public Object get() {
    return getProtectionProvider();
  }

  public ProtectionModule_GetProtectionProviderFactory(
      ProtectionModule module,
      Provider<InternalProtectionProvider> internalProtectionProvider) {
    assert module != null;
    this.module = module;
    assert internalProtectionProvider != null;
    this.internalProtectionProvider = internalProtectionProvider;
  }

  /**
   * Each call repeats the provider lookup and the module call, because the factory holds no
   * instance. Any reuse of one ProtectionProvider must come from the module or the upstream
   * provider. A null return throws a NullPointerException.
   */
  public ProtectionProvider getProtectionProvider() {
    return Preconditions.checkNotNull(
        module.provideProtectionProvider(internalProtectionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProtectionProvider> create(
      ProtectionModule module,
      Provider<InternalProtectionProvider> internalProtectionProvider) {
    return new ProtectionModule_GetProtectionProviderFactory(module, internalProtectionProvider);
  }
}
