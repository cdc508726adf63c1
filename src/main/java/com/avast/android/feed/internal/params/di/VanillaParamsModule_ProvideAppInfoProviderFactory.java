/*
 * Dagger factory for the AppInfoProvider binding: each get takes a DefaultAppInfoProvider from the
 * wrapped provider and passes it through VanillaParamsModule.provideAppInfoProvider. The inner
 * provider is unscoped, so every call here builds a fresh instance; DaggerParamsComponent wraps
 * this factory in DoubleCheck to keep it to one.
 */
package com.avast.android.feed.internal.params.di;

import com.avast.android.feed.internal.params.appinfo.AppInfoProvider;
import com.avast.android.feed.internal.params.appinfo.DefaultAppInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VanillaParamsModule_ProvideAppInfoProviderFactory
    implements Factory<AppInfoProvider> {
  private final VanillaParamsModule module;
  private final Provider<DefaultAppInfoProvider> provider;

  public VanillaParamsModule_ProvideAppInfoProviderFactory(
      VanillaParamsModule module, Provider<DefaultAppInfoProvider> provider) {
    // Without assertions enabled a null module or provider is stored and fails later in provide.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AppInfoProvider get() {
    return provide();
  }

  public AppInfoProvider provide() {
    // A null from the module method is turned into NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAppInfoProvider(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppInfoProvider> create(
      VanillaParamsModule module, Provider<DefaultAppInfoProvider> provider) {
    return new VanillaParamsModule_ProvideAppInfoProviderFactory(module, provider);
  }
}
