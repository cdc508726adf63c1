/*
 * Supplies a ValidationProvider by passing the PIN provider and the InternalMyAvastProvider to
 * FeaturesModule.validationProvider. get forwards to provideValidationProvider, which fetches both
 * dependencies on every call and throws a NullPointerException if the module returns null. This
 * factory keeps no instance, so one shared instance per component depends on how the component
 * applies the @Singleton scope.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.dev.ValidationProvider;
import com.avast.android.sdk.antitheft.internal.myavast.InternalMyAvastProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.InternalPinProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_GetValidationProviderFactory implements Factory<ValidationProvider> {
  private final FeaturesModule module;

  private final Provider<InternalPinProvider> pinProvider;

  private final Provider<InternalMyAvastProvider> myAvastProvider;

  @Override
  public ValidationProvider get() {
    return provideValidationProvider();
  }

  /**
   * The module and both providers must be non-null; the asserts enforce this only when assertions
   * are enabled.
   */
  public FeaturesModule_GetValidationProviderFactory(FeaturesModule module,
      Provider<InternalPinProvider> pinProvider, Provider<InternalMyAvastProvider> myAvastProvider) {
    assert module != null;
    this.module = module;
    assert pinProvider != null;
    this.pinProvider = pinProvider;
    assert myAvastProvider != null;
    this.myAvastProvider = myAvastProvider;
  }

  public ValidationProvider provideValidationProvider() {
    // pinProvider is queried before myAvastProvider; if either throws, validationProvider is not
    // called.
    return Preconditions.checkNotNull(
        module.validationProvider(pinProvider.get(), myAvastProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValidationProvider> create(FeaturesModule module,
      Provider<InternalPinProvider> pinProvider, Provider<InternalMyAvastProvider> myAvastProvider) {
    return new FeaturesModule_GetValidationProviderFactory(module, pinProvider, myAvastProvider);
  }
}
