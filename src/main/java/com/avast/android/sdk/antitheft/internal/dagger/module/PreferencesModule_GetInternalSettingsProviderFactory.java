/*
 * Supplies an InternalSettingsProvider by passing the Preferences store and an
 * UpdateRequestProvider to PreferencesModule.internalSettingsProvider. get forwards to
 * provideInternalSettingsProvider, which fetches both dependencies on every call and rejects a
 * null result. Nothing is cached here, so sharing one instance relies on how the component handles
 * the @Singleton scope declared on the module method.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.preferences.Preferences;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_GetInternalSettingsProviderFactory implements Factory<InternalSettingsProvider> {
  private final PreferencesModule module;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<UpdateRequestProvider> updateRequestProvider;

  @Override
  public InternalSettingsProvider get() {
    return provideInternalSettingsProvider();
  }

  /**
   * The module and both providers must be non-null; the asserts check this only when assertions
   * are enabled.
   */
  public PreferencesModule_GetInternalSettingsProviderFactory(PreferencesModule module,
      Provider<Preferences> preferencesProvider,
      Provider<UpdateRequestProvider> updateRequestProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert updateRequestProvider != null;
    this.updateRequestProvider = updateRequestProvider;
  }

  public InternalSettingsProvider provideInternalSettingsProvider() {
    // Preferences is fetched before the UpdateRequestProvider; if either provider throws, the
    // module method is not reached, and a null result throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.internalSettingsProvider(preferencesProvider.get(), updateRequestProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InternalSettingsProvider> create(PreferencesModule module,
      Provider<Preferences> preferencesProvider,
      Provider<UpdateRequestProvider> updateRequestProvider) {
    return new PreferencesModule_GetInternalSettingsProviderFactory(module, preferencesProvider, updateRequestProvider);
  }
}
