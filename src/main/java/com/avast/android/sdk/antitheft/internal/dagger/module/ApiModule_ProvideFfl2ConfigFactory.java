/*
 * Produces an Ffl2Config by passing a context, a Retrofit Client and a BackendProvider to
 * ApiModule.provideFfl2Config. Its Client input is the type ApiModule_ProvideRetrofitClientFactory
 * yields, and its result is the type ApiModule_ProvideFfl2Factory consumes. Each get() resolves
 * all three providers again and calls the module anew.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.ffl2.Ffl2Config;
import com.avast.android.sdk.antitheft.internal.dev.BackendProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.client.Client;

public final class ApiModule_ProvideFfl2ConfigFactory implements Factory<Ffl2Config> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Client> clientProvider;

  private final Provider<BackendProvider> backendProvider;

  public ApiModule_ProvideFfl2ConfigFactory(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<Client> clientProvider,
      Provider<BackendProvider> backendProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert backendProvider != null;
    this.backendProvider = backendProvider;
  }

  @Override
  public Ffl2Config get() {    
    // Arguments resolve in the order context, client, backend. A null config from the module
    // throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideFfl2Config(contextProvider.get(), clientProvider.get(), backendProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Ffl2Config> create(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<Client> clientProvider,
      Provider<BackendProvider> backendProvider) {    
    return new ApiModule_ProvideFfl2ConfigFactory(module, contextProvider, clientProvider, backendProvider);
  }
}
