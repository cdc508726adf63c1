/*
 * Builds the UpdateRequestRetryManager through ApiModule.provideUpdateRequestRetryManager from
 * five inputs: the core, the backend API wrapper, the connection provider, a
 * PendingDataStorageManager and an UpdateRequestHelper. The last two are the types
 * ApiModule_ProvidePendingDataStorageManagerFactory and ApiModule_ProvideUpdateRequestUtilsFactory
 * produce. The result is the input of ApiModule_UpdateRequestProviderFactory, which puts this
 * factory in the middle of that chain. Every get() resolves the five providers again and calls the
 * module.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.api.PendingDataStorageManager;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestHelper;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestRetryManager;
import com.avast.android.sdk.antitheft.internal.network.ConnectionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideUpdateRequestRetryManagerFactory implements Factory<UpdateRequestRetryManager> {
  private final ApiModule module;

  private final Provider<AntiTheftCore> antiTheftCoreProvider;

  private final Provider<AntiTheftBackendApiWrapper> antiTheftBackendApiWrapperProvider;

  private final Provider<ConnectionProvider> connectionProvider;

  private final Provider<PendingDataStorageManager> pendingDataStorageManagerProvider;

  private final Provider<UpdateRequestHelper> updateRequestHelperProvider;

  /**
   * Keeps only the providers; no dependency is built until get() is called.
   */
  public ApiModule_ProvideUpdateRequestRetryManagerFactory(
      ApiModule module,
      Provider<AntiTheftCore> antiTheftCoreProvider,
      Provider<AntiTheftBackendApiWrapper> antiTheftBackendApiWrapperProvider,
      Provider<ConnectionProvider> connectionProvider,
      Provider<PendingDataStorageManager> pendingDataStorageManagerProvider,
      Provider<UpdateRequestHelper> updateRequestHelperProvider) {  
    // With assertions disabled, these checks are skipped, and a null provider only fails once
    // get() dereferences it.
    assert module != null;
    this.module = module;
    assert antiTheftCoreProvider != null;
    this.antiTheftCoreProvider = antiTheftCoreProvider;
    assert antiTheftBackendApiWrapperProvider != null;
    this.antiTheftBackendApiWrapperProvider = antiTheftBackendApiWrapperProvider;
    assert connectionProvider != null;
    this.connectionProvider = connectionProvider;
    assert pendingDataStorageManagerProvider != null;
    this.pendingDataStorageManagerProvider = pendingDataStorageManagerProvider;
    assert updateRequestHelperProvider != null;
    this.updateRequestHelperProvider = updateRequestHelperProvider;
  }

  @Override
  public UpdateRequestRetryManager get() {    
    // The five providers are resolved in parameter order before the module runs, so an exception
    // in an early one stops the rest. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUpdateRequestRetryManager(
          antiTheftCoreProvider.get(), 
          antiTheftBackendApiWrapperProvider.get(), 
          connectionProvider.get(), 
          pendingDataStorageManagerProvider.get(), 
          updateRequestHelperProvider.get()
        ), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, returning it typed as Factory.
   */
  public static Factory<UpdateRequestRetryManager> create(
      ApiModule module,
      Provider<AntiTheftCore> antiTheftCoreProvider,
      Provider<AntiTheftBackendApiWrapper> antiTheftBackendApiWrapperProvider,
      Provider<ConnectionProvider> connectionProvider,
      Provider<PendingDataStorageManager> pendingDataStorageManagerProvider,
      Provider<UpdateRequestHelper> updateRequestHelperProvider) {    
    return new ApiModule_ProvideUpdateRequestRetryManagerFactory(module, antiTheftCoreProvider, antiTheftBackendApiWrapperProvider, connectionProvider, pendingDataStorageManagerProvider, updateRequestHelperProvider);
  }
}
