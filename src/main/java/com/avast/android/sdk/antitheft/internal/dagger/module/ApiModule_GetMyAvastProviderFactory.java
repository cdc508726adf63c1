/*
 * Dagger Factory for the public MyAvastProvider: get() fetches the InternalMyAvastProvider and
 * passes it to ApiModule.provideMyAvastProvider, which wraps it in a MyAvastProviderImpl.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.myavast.InternalMyAvastProvider;
import com.avast.android.sdk.antitheft.myavast.MyAvastProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for {@link MyAvastProvider} objects.
 *
 */
public final class ApiModule_GetMyAvastProviderFactory implements Factory<MyAvastProvider> {
  private final ApiModule module;
  private final Provider<InternalMyAvastProvider> provider;

  public ApiModule_GetMyAvastProviderFactory(
      final ApiModule module, final Provider<InternalMyAvastProvider> provider) {
    // These are plain asserts, so they fail only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public MyAvastProvider get() {
    // A null from the module is not returned; it becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideMyAvastProvider(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyAvastProvider> create(
      final ApiModule module, final Provider<InternalMyAvastProvider> provider) {
    return new ApiModule_GetMyAvastProviderFactory(module, provider);
  }
}
