package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.dev.BackendProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the BackendProvider; it takes no dependencies.
 */
public final class FeaturesModule_ProvideBackendFactory implements Factory<BackendProvider> {
  private final FeaturesModule module;

  @Override
  public BackendProvider get() {
    return provideBackend();
  }

  public FeaturesModule_ProvideBackendFactory(FeaturesModule module) {
    assert module != null;
    this.module = module;
  }

  public BackendProvider provideBackend() {
    // Calls the module every time. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.backendProvider(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BackendProvider> create(FeaturesModule module) {
    return new FeaturesModule_ProvideBackendFactory(module);
  }
}
