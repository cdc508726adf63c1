/*
 * Supplies AvastAppsProvider to the graph: create stores the module and a provider of
 * DefaultAvastAppsProvider, and each get() fetches an implementation and passes it through
 * DeviceModule.provideAvastAppsProvider.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.internal.params.apps.AvastAppsProvider;
import com.avast.android.feed.internal.params.apps.DefaultAvastAppsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideAvastAppsProviderFactory implements Factory<AvastAppsProvider> {
  private final DeviceModule module;
  private final Provider<DefaultAvastAppsProvider> providerProvider;

  public DeviceModule_ProvideAvastAppsProviderFactory(DeviceModule module,
      Provider<DefaultAvastAppsProvider> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public AvastAppsProvider get() {
    // Does not cache; the component wraps this factory in DoubleCheck, so it runs once. A null
    // result throws with the given message.
    return Preconditions.checkNotNull(
        module.provideAvastAppsProvider(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AvastAppsProvider> create(DeviceModule module,
      Provider<DefaultAvastAppsProvider> providerProvider) {
    return new DeviceModule_ProvideAvastAppsProviderFactory(module, providerProvider);
  }
}
