/*
 * Adapts FeedApiModule.provideFeedService to Dagger's Factory interface. It holds the module and
 * one Provider per parameter, and each get() pulls a value from every provider and passes them to
 * the module in the order client, config, context. A null result is rejected rather than handed to
 * an injection site.
 */
package com.avast.android.feed.internal.dagger;

import android.content.Context;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.internal.server.FeedApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.client.Client;

public final class FeedApiModule_ProvideFeedServiceFactory implements Factory<FeedApi> {
  private final FeedApiModule module;
  private final Provider<Client> clientProvider;
  private final Provider<FeedConfig> configProvider;
  private final Provider<Context> contextProvider;

  public FeedApiModule_ProvideFeedServiceFactory(
      FeedApiModule module,
      Provider<Client> clientProvider,
      Provider<FeedConfig> configProvider,
      Provider<Context> contextProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null reference is
    // stored and surfaces as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedApi get() {  
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideFeedService(clientProvider.get(), configProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedApi> create(
      FeedApiModule module,
      Provider<Client> clientProvider,
      Provider<FeedConfig> configProvider,
      Provider<Context> contextProvider) {  
    return new FeedApiModule_ProvideFeedServiceFactory(module, clientProvider, configProvider, contextProvider);
  }
}
