/*
 * Supplies a BackendProvider by passing a Context to FeaturesModule.backendProvider; get forwards
 * to provideBackend, which fetches the Context on every call and rejects a null result.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.dev.BackendProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the BackendProvider; it reads the addresses through the Context.
 */
public final class FeaturesModule_ProvideBackendFactory implements Factory<BackendProvider> {
  private final FeaturesModule module;

  private final Provider<Context> contextProvider;

  @Override
  public BackendProvider get() {
    return provideBackend();
  }

  /**
   * Both arguments must be non-null; the asserts catch a null only when assertions are enabled,
   * otherwise it fails on the first get.
   */
  public FeaturesModule_ProvideBackendFactory(FeaturesModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public BackendProvider provideBackend() {
    // A null return from the module makes checkNotNull throw a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.backendProvider(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BackendProvider> create(FeaturesModule module, Provider<Context> contextProvider) {
    return new FeaturesModule_ProvideBackendFactory(module, contextProvider);
  }
}
