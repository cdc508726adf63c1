/*
 * Supplies a DebugProvider by calling FeaturesModule.debugProvider, which takes no dependencies,
 * and rejects a null result.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.dev.DebugProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeaturesModule_ProvideDebugProviderFactory implements Factory<DebugProvider> {
  private final FeaturesModule module;

  @Override
  public DebugProvider get() {
    return provideDebugProvider();
  }

  /**
   * Only the module is required; its null check runs only with assertions enabled.
   */
  public FeaturesModule_ProvideDebugProviderFactory(FeaturesModule module) {
    assert module != null;
    this.module = module;
  }

  public DebugProvider provideDebugProvider() {
    // Calls the module anew on every get, since nothing is cached here.
    return Preconditions.checkNotNull(
        module.debugProvider(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DebugProvider> create(FeaturesModule module) {
    return new FeaturesModule_ProvideDebugProviderFactory(module);
  }
}
