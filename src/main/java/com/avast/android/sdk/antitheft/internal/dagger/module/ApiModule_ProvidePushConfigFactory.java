/*
 * Assembles a PushConfig through ApiModule.providePushConfig from seven inputs: context,
 * ConfigProvider, StateProvider, PushMessageListener, BackendProvider, Ffl2 and DebugProvider. The
 * listener is the type ApiModule_PushMessageListenerFactory supplies, and Ffl2 is the type
 * ApiModule_ProvideFfl2Factory supplies. When the factory is wired to those factories, one push
 * config request also triggers building an Ffl2 and its config. Each get() resolves all seven
 * providers anew and stores nothing between calls.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.ffl2.Ffl2;
import com.avast.android.push.PushConfig;
import com.avast.android.push.PushMessageListener;
import com.avast.android.sdk.antitheft.internal.dev.BackendProvider;
import com.avast.android.sdk.antitheft.internal.dev.DebugProvider;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePushConfigFactory implements Factory<PushConfig> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<StateProvider> stateProvider;

  private final Provider<PushMessageListener> pushMessageListenerProvider;

  private final Provider<BackendProvider> backendProvider;

  private final Provider<Ffl2> ffl2Provider;

  private final Provider<DebugProvider> debugProvider;

  /**
   * Only the providers are kept; none is called here, so no dependency is built until get().
   */
  public ApiModule_ProvidePushConfigFactory(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider,
      Provider<StateProvider> stateProvider,
      Provider<PushMessageListener> pushMessageListenerProvider,
      Provider<BackendProvider> backendProvider,
      Provider<Ffl2> ffl2Provider,
      Provider<DebugProvider> debugProvider) {  
    // These checks work only with assertions enabled. Otherwise a null provider fails later, at
    // get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert pushMessageListenerProvider != null;
    this.pushMessageListenerProvider = pushMessageListenerProvider;
    assert backendProvider != null;
    this.backendProvider = backendProvider;
    assert ffl2Provider != null;
    this.ffl2Provider = ffl2Provider;
    assert debugProvider != null;
    this.debugProvider = debugProvider;
  }

  @Override
  public PushConfig get() {    
    // Providers are invoked left to right in parameter order. If one throws, the later ones are
    // never called and no config is built. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePushConfig(
          contextProvider.get(), 
          configProvider.get(), 
          stateProvider.get(), 
          pushMessageListenerProvider.get(), 
          backendProvider.get(), 
          ffl2Provider.get(), 
          debugProvider.get()
        ), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static Factory<PushConfig> create(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider,
      Provider<StateProvider> stateProvider,
      Provider<PushMessageListener> pushMessageListenerProvider,
      Provider<BackendProvider> backendProvider,
      Provider<Ffl2> ffl2Provider,
      Provider<DebugProvider> debugProvider) {    
    return new ApiModule_ProvidePushConfigFactory(module, contextProvider, configProvider, stateProvider, pushMessageListenerProvider, backendProvider, ffl2Provider, debugProvider);
  }
}
