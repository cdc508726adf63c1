/*
 * Adapts ApiModule.provideAvastAccountConfig to the Factory interface so an injector can request
 * an AvastAccountConfig on demand. The constructor only stores the module and four dependency
 * providers. Each get() pulls one value from every provider, passes them to the module method and
 * rejects a null result. The factory caches no instance, so whether repeated calls share one
 * config depends on the module method and the providers it is given.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.account.AvastAccountConfig;
import com.avast.android.ffl2.Ffl2;
import com.avast.android.sdk.antitheft.internal.dev.BackendProvider;
import com.avast.android.sdk.antitheft.internal.dev.DebugProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAvastAccountConfigFactory implements Factory<AvastAccountConfig> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BackendProvider> backendProvider;

  private final Provider<Ffl2> ffl2Provider;

  private final Provider<DebugProvider> debugProvider;

  public ApiModule_ProvideAvastAccountConfigFactory(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<BackendProvider> backendProvider,
      Provider<Ffl2> ffl2Provider,
      Provider<DebugProvider> debugProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored here
    // and surfaces later, as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert backendProvider != null;
    this.backendProvider = backendProvider;
    assert ffl2Provider != null;
    this.ffl2Provider = ffl2Provider;
    assert debugProvider != null;
    this.debugProvider = debugProvider;
  }

  @Override
  public AvastAccountConfig get() {    
    // Java evaluates the provider calls left to right before the module method runs, so if one
    // throws, the later ones are never called. A null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideAvastAccountConfig(
          contextProvider.get(), 
          backendProvider.get(), 
          ffl2Provider.get(), 
          debugProvider.get()
        ), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AvastAccountConfig> create(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<BackendProvider> backendProvider,
      Provider<Ffl2> ffl2Provider,
      Provider<DebugProvider> debugProvider) {    
    return new ApiModule_ProvideAvastAccountConfigFactory(module, contextProvider, backendProvider, ffl2Provider, debugProvider);
  }
}
