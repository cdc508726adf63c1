/*
 * Supplies the HTTP Client used for backend calls. Each get fetches the KeyStorage and the
 * BackendProvider and passes them to BackendModule.provideClient, which wraps a URL connection
 * client in an FFLV1Client pointed at the provider's auth host. A null result becomes a
 * NullPointerException.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.android.burger.internal.server.BackendProvider;
import com.avast.android.ffl.v1.KeyStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.client.Client;

public final class BackendModule_GetFFLClientFactory implements Factory<Client> {
  private final BackendModule module;
  private final Provider<KeyStorage> storageProvider;
  private final Provider<BackendProvider> backendProvider;
  
  public BackendModule_GetFFLClientFactory(
      BackendModule module, 
      Provider<KeyStorage> storageProvider, 
      Provider<BackendProvider> backendProvider) {  
    assert module != null;
    this.module = module;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert backendProvider != null;
    this.backendProvider = backendProvider;
  }

  @Override
  public Client get() {  
    // Every get builds a new client; sharing one instance depends on the @Singleton scope of
    // provideClient, not on this class.
    return Preconditions.checkNotNull(
        module.provideClient(storageProvider.get(), backendProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Client> create(
      BackendModule module, 
      Provider<KeyStorage> storageProvider, 
      Provider<BackendProvider> backendProvider) {  
    return new BackendModule_GetFFLClientFactory(module, storageProvider, backendProvider);
  }
}
