/*
 * Dagger Factory for the public AppFeatureProvider: each get() fetches an
 * InternalAppFeatureProvider and passes it to ApiModule.provideAppFeatureProvider, which returns a
 * new AppFeatureProviderImpl around it.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.feature.AppFeatureProvider;
import com.avast.android.sdk.antitheft.internal.feature.InternalAppFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for {@link AppFeatureProvider} objects.
 *
 */
public final class ApiModule_ProvideAppFeatureProviderFactory
    implements Factory<AppFeatureProvider> {
  private final ApiModule module;
  private final Provider<InternalAppFeatureProvider> appFeatureProvider;

  public ApiModule_ProvideAppFeatureProviderFactory(
      final ApiModule module, final Provider<InternalAppFeatureProvider> appFeatureProvider) {
    // The null checks here work only when Java assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert appFeatureProvider != null;
    this.appFeatureProvider = appFeatureProvider;
  }

  @Override
  public AppFeatureProvider get() {
    // The module result is returned as it is unless it is null, in which case checkNotNull throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAppFeatureProvider(appFeatureProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppFeatureProvider> create(
      final ApiModule module, final Provider<InternalAppFeatureProvider> appFeatureProvider) {
    return new ApiModule_ProvideAppFeatureProviderFactory(module, appFeatureProvider);
  }
}
