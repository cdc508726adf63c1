/*
 * Supplies the StateChangeProvider by fetching a StateProvider and passing it to
 * PreferencesModule.stateChangeProvider, with get() forwarding to provideStateChangeProvider.
 * Nothing is cached here, so every get() asks the StateProvider provider again and runs the module
 * method again.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.settings.StateChangeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_GetStateChangeProviderFactory
    implements Factory<StateChangeProvider> {
  private final PreferencesModule module;

  private final Provider<StateProvider> stateProvider;

  public PreferencesModule_GetStateChangeProviderFactory(
      PreferencesModule module, Provider<StateProvider> stateProvider) {
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public StateChangeProvider get() {
    return provideStateChangeProvider();
  }

  public static Factory<StateChangeProvider> create(
      PreferencesModule module, Provider<StateProvider> stateProvider) {
    return new PreferencesModule_GetStateChangeProviderFactory(module, stateProvider);
  }

  public StateChangeProvider provideStateChangeProvider() {
    // A null from the module method becomes a NullPointerException carrying this message, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(
        module.stateChangeProvider(stateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
