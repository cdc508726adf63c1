/*
 * Dagger Factory for AntiTheftBackendApiWrapper: get() reads AntiTheftCore and the
 * AntiTheftBackendApi proxy from its two Providers and passes them to
 * ApiModule.provideAntiTheftBackendApiWrapper, which returns a new wrapper on every call.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApi;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for {@link AntiTheftBackendApiWrapper} objects.
 *
 */
public final class ApiModule_ProvideApiWrapperFactory
    implements Factory<AntiTheftBackendApiWrapper> {
  private final ApiModule module;
  private final Provider<AntiTheftCore> antiTheftCore;
  /**
   * Supplies the REST proxy; reading it may build the RestAdapter through
   * ApiModule.provideAntiTheftBackendApi.
   */
  private final Provider<AntiTheftBackendApi> api;

  public ApiModule_ProvideApiWrapperFactory(
      final ApiModule module,
      final Provider<AntiTheftCore> antiTheftCore,
      final Provider<AntiTheftBackendApi> api) {
    assert module != null;
    this.module = module;
    assert antiTheftCore != null;
    this.antiTheftCore = antiTheftCore;
    assert api != null;
    this.api = api;
  }

  @Override
  public AntiTheftBackendApiWrapper get() {
    // AntiTheftCore is fetched before the API because Java evaluates arguments left to right; a
    // null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAntiTheftBackendApiWrapper(antiTheftCore.get(), api.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AntiTheftBackendApiWrapper> create(
      final ApiModule module,
      final Provider<AntiTheftCore> antiTheftCore,
      final Provider<AntiTheftBackendApi> api) {
    return new ApiModule_ProvideApiWrapperFactory(module, antiTheftCore, api);
  }
}
