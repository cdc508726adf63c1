/*
 * Builds an EventRequestRetryManager by handing ApiModule.provideEventRequestRetryManager the
 * backend API wrapper and the connection provider. Both are pulled fresh from their providers on
 * each get(). Nothing is cached between calls, and a null return from the module becomes a
 * NullPointerException instead of reaching the injector.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.api.EventRequestRetryManager;
import com.avast.android.sdk.antitheft.internal.network.ConnectionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideEventRequestRetryManagerFactory implements Factory<EventRequestRetryManager> {
  private final ApiModule module;

  private final Provider<AntiTheftBackendApiWrapper> antiTheftBackendApiWrapperProvider;

  private final Provider<ConnectionProvider> connectionProvider;

  public ApiModule_ProvideEventRequestRetryManagerFactory(
      ApiModule module,
      Provider<AntiTheftBackendApiWrapper> antiTheftBackendApiWrapperProvider,
      Provider<ConnectionProvider> connectionProvider) {  
    // The null checks rely on Java assertions, which are off unless the runtime enables them, so
    // they do not reliably guard the fields.
    assert module != null;
    this.module = module;
    assert antiTheftBackendApiWrapperProvider != null;
    this.antiTheftBackendApiWrapperProvider = antiTheftBackendApiWrapperProvider;
    assert connectionProvider != null;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public EventRequestRetryManager get() {    
    return Preconditions.checkNotNull(
        module.provideEventRequestRetryManager(
          antiTheftBackendApiWrapperProvider.get(), 
          connectionProvider.get()
        ), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; it returns the factory typed only as Factory, so callers
   * see no concrete class.
   */
  public static Factory<EventRequestRetryManager> create(
      ApiModule module,
      Provider<AntiTheftBackendApiWrapper> antiTheftBackendApiWrapperProvider,
      Provider<ConnectionProvider> connectionProvider) {    
    return new ApiModule_ProvideEventRequestRetryManagerFactory(module, antiTheftBackendApiWrapperProvider, connectionProvider);
  }
}
