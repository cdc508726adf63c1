/*
 * Adapts ApiModule.providePartnerIdApi to a Factory: each get fetches an ApiProvider and the
 * PartnerConfig from their providers, asks the module for the API and rejects a null result.
 */
package com.avast.android.partner.internal.dagger;

import com.avast.android.partner.PartnerConfig;
import com.avast.android.partner.internal.api.ApiProvider;
import com.avast.android.partner.internal.api.PartnerIdApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_GetApiProviderFactory implements Factory<PartnerIdApi> {
  private final ApiModule module;

  private final Provider<ApiProvider> apiProviderProvider;

  private final Provider<PartnerConfig> partnerConfigProvider;

  public ApiModule_GetApiProviderFactory(ApiModule module, Provider<ApiProvider> apiProviderProvider, Provider<PartnerConfig> partnerConfigProvider) {    assert module != null;
    this.module = module;
    assert apiProviderProvider != null;
    this.apiProviderProvider = apiProviderProvider;
    assert partnerConfigProvider != null;
    this.partnerConfigProvider = partnerConfigProvider;
  }

  @Override
  public PartnerIdApi get() {  
    // A null from the module becomes a NullPointerException with this message; ApiProvider.getApi
    // itself throws a RuntimeException earlier when the config supplied no client.
    return Preconditions.checkNotNull(
        module.providePartnerIdApi(
          apiProviderProvider.get(), partnerConfigProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component calls while wiring the graph.
   */
  public static Factory<PartnerIdApi> create(ApiModule module, Provider<ApiProvider> apiProviderProvider, Provider<PartnerConfig> partnerConfigProvider) {  
    return new ApiModule_GetApiProviderFactory(module, apiProviderProvider, partnerConfigProvider);
  }
}
