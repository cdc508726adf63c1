/*
 * Dagger factory for CommandReportProvider. Each get() resolves a Context and an
 * AntiTheftBackendApiWrapper, calls provideCommandReportProvider, and throws a
 * NullPointerException if the module returns null.
 */
package com.avast.android.sdk.antitheft.internal.command.dagger;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandReportProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommandModule_CommandReportProviderFactory implements Factory<CommandReportProvider> {
  private final CommandModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;

  public CommandModule_CommandReportProviderFactory(
      CommandModule module, 
      Provider<Context> contextProvider, 
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider) {  
    // Runs only when JVM assertions are enabled; otherwise a null provider is stored and fails
    // inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiWrapperProvider != null;
    this.apiWrapperProvider = apiWrapperProvider;
  }

  @Override
  public CommandReportProvider get() {  
    // Because the module method is unscoped and both providers are resolved here, each get()
    // yields a new CommandReportProviderImpl.
    return Preconditions.checkNotNull(
        module.provideCommandReportProvider(contextProvider.get(), apiWrapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommandReportProvider> create(
      CommandModule module, 
      Provider<Context> contextProvider, 
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider) {  
    return new CommandModule_CommandReportProviderFactory(module, contextProvider, apiWrapperProvider);
  }
}
