/*
 * Provides a RequestPinProvider by passing an InternalRequestPinProvider, taken from its provider,
 * to ProtectionModule.provideRequestPinProvider. The constructor and the static create method only
 * store the module and that provider. The get method forwards to getRequestPinProvider.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.protection.pin.InternalRequestPinProvider;
import com.avast.android.sdk.antitheft.protection.RequestPinProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory factory} for creating instances of {@link RequestPinProvider}.
 */
public final class ProtectionModule_GetRequestPinProviderFactory implements Factory {
  private final ProtectionModule module;
  private final Provider<InternalRequestPinProvider> internalRequestPinProvider;

  @Override
  public Object get() {
    return getRequestPinProvider();
  }

  public ProtectionModule_GetRequestPinProviderFactory(
      ProtectionModule module,
      Provider<InternalRequestPinProvider> internalRequestPinProvider) {
    assert module != null;
    this.module = module;
    assert internalRequestPinProvider != null;
    this.internalRequestPinProvider = internalRequestPinProvider;
  }

  /**
   * Every call fetches the InternalRequestPinProvider again and invokes the module again, because
   * the factory holds no result. If the module returns null, checkNotNull throws a
   * NullPointerException instead of handing the null to the caller.
   */
  public RequestPinProvider getRequestPinProvider() {
    return Preconditions.checkNotNull(
        module.provideRequestPinProvider(internalRequestPinProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestPinProvider> create(
      ProtectionModule module,
      Provider<InternalRequestPinProvider> internalRequestPinProvider) {
    return new ProtectionModule_GetRequestPinProviderFactory(
        module, internalRequestPinProvider);
  }
}
