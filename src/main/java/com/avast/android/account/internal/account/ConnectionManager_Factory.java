/*
 * Builds ConnectionManager objects for Dagger from ten javax.inject Providers, one for each
 * parameter of the ConnectionManager constructor. The constructor only stores the providers.
 * Nothing is read from them until get(), which asks every provider for a fresh value and passes
 * the results to a new ConnectionManager. The static create method does the same as the
 * constructor but returns the Factory interface type. The factory keeps no state beyond the
 * providers, so each get() call yields a separate ConnectionManager.
 */
package com.avast.android.account.internal.account;

import android.content.Context;

import com.avast.android.account.AvastAccountConfig;
import com.avast.android.account.internal.api.ApiProvider;
import com.avast.android.account.internal.identity.AvastIdentityProvider;
import com.avast.android.account.internal.identity.FacebookIdentityProvider;
import com.avast.android.account.internal.identity.GoogleIdentityProvider;
import com.avast.android.account.internal.identity.IdentityProgressHolder;
import com.avast.android.account.internal.legacy.LegacyAccountAuidManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionManager_Factory implements Factory<ConnectionManager> {
  /**
   * One field per constructor parameter. These are kept as providers, not values, so nothing is
   * resolved until get() runs.
   */
  private final Provider<Context> contextProvider;
  private final Provider<AvastAccountConfig> configProvider;
  private final Provider<ApiProvider> apiProviderProvider;
  private final Provider<AvastIdentityProvider> avastProviderProvider;
  private final Provider<GoogleIdentityProvider> googleProviderProvider;
  private final Provider<FacebookIdentityProvider> facebookProviderProvider;
  private final Provider<IdentityProgressHolder> progressHolderProvider;
  private final Provider<LegacyAccountAuidManager> legacyAuidManagerProvider;
  private final Provider<AccountStorage> accountStorageProvider;
  private final Provider<LocalBroadcastSender> broadcastSenderProvider;

  public ConnectionManager_Factory(
      Provider<Context> contextProvider,
      Provider<AvastAccountConfig> configProvider,
      Provider<ApiProvider> apiProviderProvider,
      Provider<AvastIdentityProvider> avastProviderProvider,
      Provider<GoogleIdentityProvider> googleProviderProvider,
      Provider<FacebookIdentityProvider> facebookProviderProvider,
      Provider<IdentityProgressHolder> progressHolderProvider,
      Provider<LegacyAccountAuidManager> legacyAuidManagerProvider,
      Provider<AccountStorage> accountStorageProvider,
      Provider<LocalBroadcastSender> broadcastSenderProvider) {  
    // Java assertions are off unless enabled. With them off, a null provider is stored anyway and
    // only fails with a NullPointerException when get() dereferences it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert apiProviderProvider != null;
    this.apiProviderProvider = apiProviderProvider;
    assert avastProviderProvider != null;
    this.avastProviderProvider = avastProviderProvider;
    assert googleProviderProvider != null;
    this.googleProviderProvider = googleProviderProvider;
    assert facebookProviderProvider != null;
    this.facebookProviderProvider = facebookProviderProvider;
    assert progressHolderProvider != null;
    this.progressHolderProvider = progressHolderProvider;
    assert legacyAuidManagerProvider != null;
    this.legacyAuidManagerProvider = legacyAuidManagerProvider;
    assert accountStorageProvider != null;
    this.accountStorageProvider = accountStorageProvider;
    assert broadcastSenderProvider != null;
    this.broadcastSenderProvider = broadcastSenderProvider;
  }

  @Override
  public ConnectionManager get() {  
    // Builds a new ConnectionManager on every call. The arguments follow the constructor's
    // parameter order: context, config, API provider, the three identity providers, progress
    // holder, legacy AUID manager, storage, broadcast sender. All ten types differ, so swapping
    // two of them would not compile.
    return new ConnectionManager(
        contextProvider.get(), 
        configProvider.get(), 
        apiProviderProvider.get(), 
        avastProviderProvider.get(), 
        googleProviderProvider.get(), 
        facebookProviderProvider.get(), 
        progressHolderProvider.get(), 
        legacyAuidManagerProvider.get(), 
        accountStorageProvider.get(), 
        broadcastSenderProvider.get());
  }

  /**
   * Static equivalent of the constructor. It hands back the instance typed as
   * Factory<ConnectionManager>.
   */
  public static Factory<ConnectionManager> create(
      Provider<Context> contextProvider,
      Provider<AvastAccountConfig> configProvider,
      Provider<ApiProvider> apiProviderProvider,
      Provider<AvastIdentityProvider> avastProviderProvider,
      Provider<GoogleIdentityProvider> googleProviderProvider,
      Provider<FacebookIdentityProvider> facebookProviderProvider,
      Provider<IdentityProgressHolder> progressHolderProvider,
      Provider<LegacyAccountAuidManager> legacyAuidManagerProvider,
      Provider<AccountStorage> accountStorageProvider,
      Provider<LocalBroadcastSender> broadcastSenderProvider) {  
    return new ConnectionManager_Factory(
        contextProvider, 
        configProvider, 
        apiProviderProvider, 
        avastProviderProvider, 
        googleProviderProvider, 
        facebookProviderProvider, 
        progressHolderProvider, 
        legacyAuidManagerProvider, 
        accountStorageProvider, 
        broadcastSenderProvider);
  }
}
