/*
 * Supplies a fresh ApiProvider on each get call by pulling the current PartnerConfig from the
 * injected provider and passing it to the constructor; nothing is cached here.
 */
package com.avast.android.partner.internal.api;

import com.avast.android.partner.PartnerConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiProvider_Factory implements Factory<ApiProvider> {
  private final Provider<PartnerConfig> configProvider;

  public ApiProvider_Factory(Provider<PartnerConfig> configProvider) {    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public ApiProvider get() {  
    return new ApiProvider(configProvider.get());  }

  public static Factory<ApiProvider> create(Provider<PartnerConfig> configProvider) {  
    return new ApiProvider_Factory(configProvider);
  }
}
