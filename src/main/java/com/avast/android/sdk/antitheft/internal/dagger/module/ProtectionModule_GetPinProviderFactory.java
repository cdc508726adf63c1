/*
 * Supplies a PinProvider by passing the InternalPinProvider from its provider to
 * ProtectionModule.providePinProvider. Construction stores the module and that provider. The get
 * method forwards to getPinProvider.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.protection.pin.InternalPinProvider;
import com.avast.android.sdk.antitheft.protection.PinProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory factory} for creating instances of {@link PinProvider}.
 */
public final class ProtectionModule_GetPinProviderFactory implements Factory {
  private final ProtectionModule module;
  private final Provider<InternalPinProvider> internalPinProvider;

  @Override
  public Object get() {
    return getPinProvider();
  }

  public ProtectionModule_GetPinProviderFactory(
      ProtectionModule module, Provider<InternalPinProvider> internalPinProvider) {
    assert module != null;
    this.module = module;
    assert internalPinProvider != null;
    this.internalPinProvider = internalPinProvider;
  }

  /**
   * Nothing is cached, so each call fetches the InternalPinProvider again and invokes the module
   * again. A null return makes checkNotNull throw a NullPointerException with the given message.
   */
  public PinProvider getPinProvider() {
    return Preconditions.checkNotNull(
        module.providePinProvider(internalPinProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinProvider> create(
      ProtectionModule module, Provider<InternalPinProvider> internalPinProvider) {
    return new ProtectionModule_GetPinProviderFactory(module, internalPinProvider);
  }
}
