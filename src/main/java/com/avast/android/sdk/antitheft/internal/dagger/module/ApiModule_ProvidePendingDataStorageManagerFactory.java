/*
 * Creates a PendingDataStorageManager from Preferences through
 * ApiModule.providePendingDataStorageManager, resolving the preferences provider on every get().
 * The same manager type is one of the inputs that
 * ApiModule_ProvideUpdateRequestRetryManagerFactory passes to its module method.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.api.PendingDataStorageManager;
import com.avast.android.sdk.antitheft.internal.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePendingDataStorageManagerFactory implements Factory<PendingDataStorageManager> {
  private final ApiModule module;

  private final Provider<Preferences> preferencesProvider;

  public ApiModule_ProvidePendingDataStorageManagerFactory(
      ApiModule module, Provider<Preferences> preferencesProvider) {  
    // With assertions disabled, a null argument passes through here unchecked.
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PendingDataStorageManager get() {    
    // If the module returns null, this throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(
        module.providePendingDataStorageManager(preferencesProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PendingDataStorageManager> create(
      ApiModule module, Provider<Preferences> preferencesProvider) {    
    return new ApiModule_ProvidePendingDataStorageManagerFactory(module, preferencesProvider);
  }
}
