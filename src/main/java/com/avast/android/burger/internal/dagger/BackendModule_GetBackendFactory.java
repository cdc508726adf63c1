/*
 * Supplies the BackendProvider. Each get fetches a Context and a BurgerConfig from their
 * providers, passes them to BackendModule.provideBackendProvider and turns a null result into a
 * NullPointerException. Nothing is cached here, so each call builds a new DefaultBackendProvider
 * from the config current at that call.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.internal.server.BackendProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackendModule_GetBackendFactory implements Factory<BackendProvider> {
  private final BackendModule module;
  private final Provider<Context> contextProvider;
  private final Provider<BurgerConfig> configProvider;
  
  /**
   * The asserts check the arguments only when assertions are enabled; otherwise a null provider
   * fails later, on the first get.
   */
  public BackendModule_GetBackendFactory(BackendModule module, Provider<Context> contextProvider, Provider<BurgerConfig> configProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public BackendProvider get() {  
    // Context is resolved before config because Java evaluates arguments from left to right.
    return Preconditions.checkNotNull(
        module.provideBackendProvider(contextProvider.get(), configProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BackendProvider> create(BackendModule module, Provider<Context> contextProvider, Provider<BurgerConfig> configProvider) {  
    return new BackendModule_GetBackendFactory(module, contextProvider, configProvider);
  }
}
