/*
 * Dagger factory that builds a GoogleIdentityProvider from the current values of four providers
 * and then runs the members injector on the new instance. Each get call constructs a fresh object;
 * keeping the singleton scope is left to the component that wraps this factory.
 */
package com.avast.android.account.internal.identity;

import android.content.Context;

import com.avast.android.account.AvastAccountConfig;
import com.avast.android.account.internal.api.ApiProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoogleIdentityProvider_Factory implements Factory<GoogleIdentityProvider> {
  private final MembersInjector<GoogleIdentityProvider> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<IdentityProgressHolder> progressHolderProvider;
  private final Provider<AvastAccountConfig> configProvider;
  private final Provider<ApiProvider> apiProviderProvider;

  public GoogleIdentityProvider_Factory(
      MembersInjector<GoogleIdentityProvider> membersInjector,
      Provider<Context> contextProvider,
      Provider<IdentityProgressHolder> progressHolderProvider,
      Provider<AvastAccountConfig> configProvider,
      Provider<ApiProvider> apiProviderProvider) {  
    // These checks only run when assertions are enabled; otherwise a null provider fails later,
    // inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert progressHolderProvider != null;
    this.progressHolderProvider = progressHolderProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert apiProviderProvider != null;
    this.apiProviderProvider = apiProviderProvider;
  }

  @Override
  public GoogleIdentityProvider get() {  
    // Construction comes first, then any field injection the members injector performs on the new
    // instance.
    return MembersInjectors.injectMembers(membersInjector, new GoogleIdentityProvider(contextProvider.get(), progressHolderProvider.get(), configProvider.get(), apiProviderProvider.get()));
  }

  /**
   * Static entry point the component uses; it just forwards its arguments to the constructor.
   */
  public static Factory<GoogleIdentityProvider> create(MembersInjector<GoogleIdentityProvider> membersInjector, Provider<Context> contextProvider, Provider<IdentityProgressHolder> progressHolderProvider, Provider<AvastAccountConfig> configProvider, Provider<ApiProvider> apiProviderProvider) {  
    return new GoogleIdentityProvider_Factory(membersInjector, contextProvider, progressHolderProvider, configProvider, apiProviderProvider);
  }
}
