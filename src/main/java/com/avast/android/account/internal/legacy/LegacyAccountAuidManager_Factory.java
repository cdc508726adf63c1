/*
 * Dagger factory that creates a LegacyAccountAuidManager from the current Context and
 * AccountStorage providers, building a new instance on every get call.
 */
package com.avast.android.account.internal.legacy;

import android.content.Context;

import com.avast.android.account.internal.account.AccountStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyAccountAuidManager_Factory implements Factory<LegacyAccountAuidManager> {
  private final Provider<Context> contextProvider;
  private final Provider<AccountStorage> accountStorageProvider;

  public LegacyAccountAuidManager_Factory(
      Provider<Context> contextProvider,
      Provider<AccountStorage> accountStorageProvider) {  
    // These null checks run only with assertions enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountStorageProvider != null;
    this.accountStorageProvider = accountStorageProvider;
  }

  @Override
  public LegacyAccountAuidManager get() {  
    // Each call fetches both dependencies again and constructs a fresh manager.
    return new LegacyAccountAuidManager(contextProvider.get(), accountStorageProvider.get());
  }

  public static Factory<LegacyAccountAuidManager> create(Provider<Context> contextProvider, Provider<AccountStorage> accountStorageProvider) {  
    return new LegacyAccountAuidManager_Factory(contextProvider, accountStorageProvider);
  }
}
