/*
 * Supplies the DataSenderHelper. Each get fetches four dependencies, the Context, KeyStorage,
 * PersistedRecordsManager and ServerInterface, and passes them to BackendModule.provideHelper,
 * which builds a new helper from them. Resolving the ServerInterface in turn pulls the HTTP client
 * and BackendProvider, so one get can set up the whole send path. A null result becomes a
 * NullPointerException.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import com.avast.android.burger.internal.server.DataSenderHelper;
import com.avast.android.burger.internal.server.ServerInterface;
import com.avast.android.burger.internal.storage.PersistedRecordsManager;
import com.avast.android.ffl.v1.KeyStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackendModule_ProvideHelperFactory implements Factory<DataSenderHelper> {
  private final BackendModule module;
  private final Provider<Context> contextProvider;
  private final Provider<KeyStorage> storageProvider;
  private final Provider<PersistedRecordsManager> recordsManagerProvider;
  private final Provider<ServerInterface> serverInterfaceProvider;
  
  /**
   * Each provider is stored as passed, and the asserts catch a null only when assertions are
   * enabled.
   */
  public BackendModule_ProvideHelperFactory(
      BackendModule module, 
      Provider<Context> contextProvider, 
      Provider<KeyStorage> storageProvider, 
      Provider<PersistedRecordsManager> recordsManagerProvider, 
      Provider<ServerInterface> serverInterfaceProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert recordsManagerProvider != null;
    this.recordsManagerProvider = recordsManagerProvider;
    assert serverInterfaceProvider != null;
    this.serverInterfaceProvider = serverInterfaceProvider;
  }

  @Override
  public DataSenderHelper get() {  
    // The arguments must stay in the order provideHelper declares them, context, key storage,
    // records manager and then server interface, since they are passed by position.
    return Preconditions.checkNotNull(
        module.provideHelper(contextProvider.get(), storageProvider.get(), recordsManagerProvider.get(), serverInterfaceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataSenderHelper> create(
      BackendModule module, 
      Provider<Context> contextProvider, 
      Provider<KeyStorage> storageProvider, 
      Provider<PersistedRecordsManager> recordsManagerProvider, 
      Provider<ServerInterface> serverInterfaceProvider) {  
    return new BackendModule_ProvideHelperFactory(module, contextProvider, storageProvider, recordsManagerProvider, serverInterfaceProvider);
  }
}
