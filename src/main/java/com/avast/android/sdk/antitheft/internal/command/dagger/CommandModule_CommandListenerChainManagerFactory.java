/*
 * Dagger factory for CommandListenerChainManager. It holds the module and two providers. Each
 * get() pulls a Context and a CommandQueue, calls provideCommandListenerChainManager, and throws
 * if the module returns null.
 */
package com.avast.android.sdk.antitheft.internal.command.dagger;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.command.queue.CommandListenerChainManager;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommandModule_CommandListenerChainManagerFactory 
                                        implements Factory<CommandListenerChainManager> {
  private final CommandModule module;
  private final Provider<Context> contextProvider;
  private final Provider<CommandQueue> queueProvider;

  public CommandModule_CommandListenerChainManagerFactory(
      CommandModule module, 
      Provider<Context> contextProvider, 
      Provider<CommandQueue> queueProvider) {  
    // Checked only when JVM assertions are enabled; a null provider otherwise surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert queueProvider != null;
    this.queueProvider = queueProvider;
  }

  @Override
  public CommandListenerChainManager get() {  
    // Providers are resolved on every call, in the module method's parameter order (context, then
    // queue).
    return Preconditions.checkNotNull(
        module.provideCommandListenerChainManager(contextProvider.get(), queueProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommandListenerChainManager> create(
      CommandModule module, 
      Provider<Context> contextProvider, 
      Provider<CommandQueue> queueProvider) {  
    return new CommandModule_CommandListenerChainManagerFactory(module, contextProvider, queueProvider);
  }
}
