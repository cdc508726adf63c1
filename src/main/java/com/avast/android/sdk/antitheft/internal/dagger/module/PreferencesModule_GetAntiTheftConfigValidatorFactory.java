/*
 * Supplies an AntiTheftConfigValidator by passing the StateProvider to
 * PreferencesModule.antiTheftConfigValidator. get forwards to provideAntiTheftConfigValidator,
 * which fetches the StateProvider on every call and throws a NullPointerException if the module
 * returns null.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.AntiTheftConfigValidator;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_GetAntiTheftConfigValidatorFactory implements Factory<AntiTheftConfigValidator> {
  private final PreferencesModule module;

  private final Provider<StateProvider> stateProvider;

  @Override
  public AntiTheftConfigValidator get() {
    return provideAntiTheftConfigValidator();
  }

  /**
   * Both arguments must be non-null; the asserts catch a null only when assertions are enabled,
   * otherwise it fails on the first get.
   */
  public PreferencesModule_GetAntiTheftConfigValidatorFactory(PreferencesModule module,
      Provider<StateProvider> stateProvider) {
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  public AntiTheftConfigValidator provideAntiTheftConfigValidator() {
    // This factory keeps no instance, so each call constructs a new validator unless the component
    // wraps the factory for its @Singleton scope.
    return Preconditions.checkNotNull(
        module.antiTheftConfigValidator(stateProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AntiTheftConfigValidator> create(PreferencesModule module,
      Provider<StateProvider> stateProvider) {
    return new PreferencesModule_GetAntiTheftConfigValidatorFactory(module, stateProvider);
  }
}
