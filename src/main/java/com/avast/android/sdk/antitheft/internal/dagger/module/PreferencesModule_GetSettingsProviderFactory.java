/*
 * Supplies the SettingsProvider to the Dagger graph by fetching an InternalSettingsProvider and a
 * StateProvider from their providers and passing both to PreferencesModule.settingsProvider. The
 * static create method builds the factory, and get() forwards to provideSettingsProvider. The
 * factory keeps no instance of its own, so each get() resolves both dependencies again and calls
 * the module method again.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_GetSettingsProviderFactory implements Factory<SettingsProvider> {
  private final PreferencesModule module;

  private final Provider<InternalSettingsProvider> internalSettingsProvider;

  private final Provider<StateProvider> stateProvider;

  public PreferencesModule_GetSettingsProviderFactory(
      PreferencesModule module,
      Provider<InternalSettingsProvider> internalSettingsProvider,
      Provider<StateProvider> stateProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // as is and only fails when get() first calls it.
    assert module != null;
    this.module = module;
    assert internalSettingsProvider != null;
    this.internalSettingsProvider = internalSettingsProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public SettingsProvider get() {
    return provideSettingsProvider();
  }

  public static Factory<SettingsProvider> create(
      PreferencesModule module,
      Provider<InternalSettingsProvider> internalSettingsProvider,
      Provider<StateProvider> stateProvider) {
    return new PreferencesModule_GetSettingsProviderFactory(
        module, internalSettingsProvider, stateProvider);
  }

  public SettingsProvider provideSettingsProvider() {
    // Dependencies are fetched in the module method's argument order, internal settings first. A
    // null result is not passed on: Preconditions.checkNotNull throws NullPointerException with
    // this message instead.
    return Preconditions.checkNotNull(
        module.settingsProvider(internalSettingsProvider.get(), stateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
