/*
 * Dagger factory for the ABTestProvider binding: each get takes a DefaultABTestProvider from the
 * wrapped provider and passes it through VanillaParamsModule.provideABTestProvider. Whether
 * callers share one instance depends on that provider, and DaggerParamsComponent hands in a
 * memoized one.
 */
package com.avast.android.feed.internal.params.di;

import com.avast.android.feed.internal.params.abtest.ABTestProvider;
import com.avast.android.feed.internal.params.abtest.DefaultABTestProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VanillaParamsModule_ProvideABTestProviderFactory
    implements Factory<ABTestProvider> {
  private final VanillaParamsModule module;
  private final Provider<DefaultABTestProvider> provider;

  public VanillaParamsModule_ProvideABTestProviderFactory(
      VanillaParamsModule module, Provider<DefaultABTestProvider> provider) {
    // Asserts run only with assertions enabled, so a null here otherwise surfaces as
    // NullPointerException in provide.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ABTestProvider get() {
    return provide();
  }

  public ABTestProvider provide() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideABTestProvider(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ABTestProvider> create(
      VanillaParamsModule module, Provider<DefaultABTestProvider> provider) {
    return new VanillaParamsModule_ProvideABTestProviderFactory(module, provider);
  }
}
