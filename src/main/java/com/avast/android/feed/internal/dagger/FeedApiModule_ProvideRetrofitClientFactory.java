/*
 * Wraps FeedApiModule.provideRetrofitClient as a Factory. Each get() reads the FeedConfig from its
 * provider and returns the client it carries, so whatever FeedConfig.getRetrofitClient returns
 * becomes the client behind FeedApi.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.FeedConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.client.Client;

public final class FeedApiModule_ProvideRetrofitClientFactory implements Factory<Client> {
  private final FeedApiModule module;
  private final Provider<FeedConfig> configProvider;

  public FeedApiModule_ProvideRetrofitClientFactory(
      FeedApiModule module,
      Provider<FeedConfig> configProvider) {  
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public Client get() {  
    // If FeedConfig supplies no client, this throws NullPointerException, so the RestAdapter
    // builder never receives null.
    return Preconditions.checkNotNull(
        module.provideRetrofitClient(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Client> create(
      FeedApiModule module,
      Provider<FeedConfig> configProvider) {  
    return new FeedApiModule_ProvideRetrofitClientFactory(module, configProvider);
  }
}
