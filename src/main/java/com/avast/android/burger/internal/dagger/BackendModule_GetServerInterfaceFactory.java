/*
 * Supplies the Retrofit ServerInterface. Each get fetches the HTTP Client and the BackendProvider
 * and passes them to BackendModule.provideServerInterface, which builds a RestAdapter on the
 * provider's analytics URL and creates the interface from it. A null result becomes a
 * NullPointerException.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.android.burger.internal.server.BackendProvider;
import com.avast.android.burger.internal.server.ServerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.client.Client;

public final class BackendModule_GetServerInterfaceFactory implements Factory<ServerInterface> {
  private final BackendModule module;
  private final Provider<Client> clientProvider;
  private final Provider<BackendProvider> backendProvider;
  
  public BackendModule_GetServerInterfaceFactory(
      BackendModule module, 
      Provider<Client> clientProvider, 
      Provider<BackendProvider> backendProvider) {  
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert backendProvider != null;
    this.backendProvider = backendProvider;
  }

  @Override
  public ServerInterface get() {  
    // Fetching the client here also builds the FFL client chain, so a failure in key storage or
    // backend setup comes out of this call.
    return Preconditions.checkNotNull(
        module.provideServerInterface(clientProvider.get(), backendProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServerInterface> create(
      BackendModule module, 
      Provider<Client> clientProvider, 
      Provider<BackendProvider> backendProvider) {  
    return new BackendModule_GetServerInterfaceFactory(module, clientProvider, backendProvider);
  }
}
