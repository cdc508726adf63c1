/*
 * Dagger Factory for the AntiTheftBackendApi REST proxy: get() resolves the context,
 * BackendProvider, Ffl2 and DebugProvider in that order and passes them to
 * ApiModule.provideAntiTheftBackendApi, which builds a fresh RestAdapter and proxy on every call.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.ffl2.Ffl2;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApi;
import com.avast.android.sdk.antitheft.internal.dev.BackendProvider;
import com.avast.android.sdk.antitheft.internal.dev.DebugProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for {@link AntiTheftBackendApi} objects.
 *
 */
public final class ApiModule_ProvideApiFactory implements Factory<AntiTheftBackendApi> {
  private final ApiModule module;
  private final Provider<Context> context;
  private final Provider<BackendProvider> backendProvider;
  /**
   * Reading Ffl2 may trigger ApiModule.provideFfl2 and its global initialization, so an
   * AccountConflictException can surface from this factory's get().
   */
  private final Provider<Ffl2> ffl2;
  private final Provider<DebugProvider> debugProvider;

  public ApiModule_ProvideApiFactory(
      final ApiModule module,
      final Provider<Context> context,
      final Provider<BackendProvider> backendProvider,
      final Provider<Ffl2> ffl2,
      final Provider<DebugProvider> debugProvider) {
    // The asserts apply only when assertions are enabled; otherwise a null Provider fails with
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert context != null;
    this.context = context;
    assert backendProvider != null;
    this.backendProvider = backendProvider;
    assert ffl2 != null;
    this.ffl2 = ffl2;
    assert debugProvider != null;
    this.debugProvider = debugProvider;
  }

  @Override
  public AntiTheftBackendApi get() {
    // Java evaluates arguments left to right, so a failure while fetching an earlier dependency
    // means the later ones are never read.
    return Preconditions.checkNotNull(
        module.provideAntiTheftBackendApi(
            context.get(), backendProvider.get(), ffl2.get(), debugProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static Factory<AntiTheftBackendApi> create(
      final ApiModule module,
      final Provider<Context> context,
      final Provider<BackendProvider> backendProvider,
      final Provider<Ffl2> ffl2,
      final Provider<DebugProvider> debugProvider) {
    return new ApiModule_ProvideApiFactory(
        module, context, backendProvider, ffl2, debugProvider);
  }
}
