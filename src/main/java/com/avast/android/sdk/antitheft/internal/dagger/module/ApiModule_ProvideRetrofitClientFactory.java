/*
 * Supplies the Retrofit Client by calling ApiModule.provideRetrofitClient, which takes no inputs,
 * on every get(). Client is the type ApiModule_ProvideFfl2ConfigFactory takes.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit.client.Client;

public final class ApiModule_ProvideRetrofitClientFactory implements Factory<Client> {
  private final ApiModule module;

  public ApiModule_ProvideRetrofitClientFactory(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Client get() {    
    // A null Client from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRetrofitClient(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Client> create(ApiModule module) {    
    return new ApiModule_ProvideRetrofitClientFactory(module);
  }
}
