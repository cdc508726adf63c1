/*
 * Supplies the Preferences store by passing a Context to PreferencesModule.preferences; get
 * forwards to providePreferences, which fetches the Context on every call and rejects a null
 * result.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_GetPreferencesFactory implements Factory<Preferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  @Override
  public Preferences get() {
    return providePreferences();
  }

  /**
   * Both arguments must be non-null; the asserts catch a null only when assertions are enabled.
   */
  public PreferencesModule_GetPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public Preferences providePreferences() {
    // Each call here builds a new EncryptedPreferencesImpl through the module, so one shared store
    // depends on the component applying the @Singleton scope.
    return Preconditions.checkNotNull(
        module.preferences(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preferences> create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new PreferencesModule_GetPreferencesFactory(module, contextProvider);
  }
}
