/*
 * Supplies a SirenProvider by passing the InternalSirenProvider from its provider to
 * ProtectionModule.provideSirenProvider. The module and the provider are stored at construction.
 * The get method returns the same value as getSirenProvider.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.protection.siren.InternalSirenProvider;
import com.avast.android.sdk.antitheft.protection.SirenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory factory} for creating instances of {@link SirenProvider}.
 */
public final class ProtectionModule_GetSirenProviderFactory implements Factory {
  private final ProtectionModule module;
  private final Provider<InternalSirenProvider> internalSirenProvider;

  @Override
  public Object get() {
    return getSirenProvider();
  }

  public ProtectionModule_GetSirenProviderFactory(
      ProtectionModule module, Provider<InternalSirenProvider> internalSirenProvider) {
    assert module != null;
    this.module = module;
    assert internalSirenProvider != null;
    this.internalSirenProvider = internalSirenProvider;
  }

  /**
   * Each call repeats the lookup and the module call, because no instance is kept here. A null
   * return from provideSirenProvider makes checkNotNull throw a NullPointerException with the
   * given message.
   */
  public SirenProvider getSirenProvider() {
    return Preconditions.checkNotNull(
        module.provideSirenProvider(internalSirenProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SirenProvider> create(
      ProtectionModule module, Provider<InternalSirenProvider> internalSirenProvider) {
    return new ProtectionModule_GetSirenProviderFactory(module, internalSirenProvider);
  }
}
