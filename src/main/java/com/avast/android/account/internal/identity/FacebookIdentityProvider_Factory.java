/*
 * Creates a FacebookIdentityProvider on each get() from the context, progress holder, config and
 * API providers, then hands it to the members injector before returning it. No instance is cached
 * here, so every call also repeats the constructor's Facebook SDK setup and callback registration.
 * create is a static shortcut to the constructor.
 */
package com.avast.android.account.internal.identity;

import android.content.Context;

import com.avast.android.account.AvastAccountConfig;
import com.avast.android.account.internal.api.ApiProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FacebookIdentityProvider_Factory implements Factory<FacebookIdentityProvider> {

  /**
   * Applied after construction, so members it injects are not yet set while the
   * FacebookIdentityProvider constructor runs.
   */
  private final MembersInjector<FacebookIdentityProvider> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<IdentityProgressHolder> progressHolderProvider;
  private final Provider<AvastAccountConfig> configProvider;
  private final Provider<ApiProvider> apiProviderProvider;

  public FacebookIdentityProvider_Factory(
      MembersInjector<FacebookIdentityProvider> membersInjector,
      Provider<Context> contextProvider,
      Provider<IdentityProgressHolder> progressHolderProvider,
      Provider<AvastAccountConfig> configProvider,
      Provider<ApiProvider> apiProviderProvider) {
    // Checked only with Java assertions enabled; otherwise a null provider fails on the first
    // get().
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
  public FacebookIdentityProvider get() {
    // Construction comes first and members injection second, both on the object that get returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new FacebookIdentityProvider(
            contextProvider.get(),
            progressHolderProvider.get(),
            configProvider.get(),
            apiProviderProvider.get()));
  }

  public static Factory<FacebookIdentityProvider> create(
      MembersInjector<FacebookIdentityProvider> membersInjector,
      Provider<Context> contextProvider,
      Provider<IdentityProgressHolder> progressHolderProvider,
      Provider<AvastAccountConfig> configProvider,
      Provider<ApiProvider> apiProviderProvider) {
    return new FacebookIdentityProvider_Factory(
        membersInjector,
        contextProvider,
        progressHolderProvider,
        configProvider,
        apiProviderProvider);
  }
}
