/*
 * Factory for LoaderModule.provideNetworkFeedDataLoader. Each get() resolves the FeedApi and then
 * the ParamsComponentHolder from their providers and passes both to the module, which builds the
 * loader around them. In this component the FeedApi binding comes from FeedApiModule, so the first
 * resolution is what builds the RestAdapter.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.internal.loaders.NetworkFeedDataLoader;
import com.avast.android.feed.internal.params.di.ParamsComponentHolder;
import com.avast.android.feed.internal.server.FeedApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoaderModule_ProvideNetworkFeedDataLoaderFactory implements Factory<NetworkFeedDataLoader> {
  private final LoaderModule module;
  private final Provider<FeedApi> apiProvider;
  private final Provider<ParamsComponentHolder> holderProvider;

  public LoaderModule_ProvideNetworkFeedDataLoaderFactory(
      LoaderModule module,
      Provider<FeedApi> apiProvider,
      Provider<ParamsComponentHolder> holderProvider) {  
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert holderProvider != null;
    this.holderProvider = holderProvider;
  }

  @Override
  public NetworkFeedDataLoader get() {  
    // A null loader from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNetworkFeedDataLoader(apiProvider.get(), holderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkFeedDataLoader> create(
      LoaderModule module,
      Provider<FeedApi> apiProvider,
      Provider<ParamsComponentHolder> holderProvider) {  
    return new LoaderModule_ProvideNetworkFeedDataLoaderFactory(module, apiProvider, holderProvider);
  }
}
