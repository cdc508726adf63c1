/*
 * Dagger Factory for InternalMyAvastProvider that gives ApiModule.provideInternalMyAvastProvider a
 * Lazy view of the AvastAccountConfig Provider instead of a built config.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.account.AvastAccountConfig;
import com.avast.android.sdk.antitheft.internal.myavast.InternalMyAvastProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for {@link InternalMyAvastProvider} objects.
 *
 */
public final class ApiModule_GetInternalMyAvastProviderFactory
    implements Factory<InternalMyAvastProvider> {
  private final ApiModule module;
  private final Provider<AvastAccountConfig> provider;

  public ApiModule_GetInternalMyAvastProviderFactory(
      final ApiModule module, final Provider<AvastAccountConfig> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public InternalMyAvastProvider get() {
    // DoubleCheck.lazy wraps the Provider so the config is built only on the first Lazy.get() and
    // reused afterwards; each call to this get() creates a new Lazy and a new provider object.
    return Preconditions.checkNotNull(
        module.provideInternalMyAvastProvider(DoubleCheck.lazy(provider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InternalMyAvastProvider> create(
      final ApiModule module, final Provider<AvastAccountConfig> provider) {
    return new ApiModule_GetInternalMyAvastProviderFactory(module, provider);
  }
}
