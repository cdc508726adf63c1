/*
 * Dagger factory for CommandQueue. On each get() it resolves a Context, the queue service class
 * and a WakeLockProvider, then passes them to provideCommandQueue. Preconditions.checkNotNull
 * turns a null result into a NullPointerException carrying the given message.
 */
package com.avast.android.sdk.antitheft.internal.command.dagger;

import android.app.Service;
import android.content.Context;

import com.avast.android.sdk.antitheft.internal.command.queue.CommandQueue;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommandModule_CommandQueueFactory implements Factory<CommandQueue> {
  private final CommandModule module;
  private final Provider<Context> contextProvider;
  /**
   * Carries the Class<? extends Service> binding, which CommandModule fills with
   * CommandQueueService.class.
   */
  private final Provider<Class<? extends Service>> serviceClassProvider;
  private final Provider<WakeLockProvider> wakeLockProvider;

  public CommandModule_CommandQueueFactory(
      CommandModule module, 
      Provider<Context> contextProvider, 
      Provider<Class<? extends Service>> serviceClassProvider, 
      Provider<WakeLockProvider> wakeLockProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serviceClassProvider != null;
    this.serviceClassProvider = serviceClassProvider;
    assert wakeLockProvider != null;
    this.wakeLockProvider = wakeLockProvider;
  }

  @Override
  public CommandQueue get() {  
    // All three providers are called on each get(), and the module method is unscoped, so every
    // call builds a new CommandQueueImpl.
    return Preconditions.checkNotNull(
        module.provideCommandQueue(contextProvider.get(), serviceClassProvider.get(), wakeLockProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommandQueue> create(
      CommandModule module, 
      Provider<Context> contextProvider, 
      Provider<Class<? extends Service>> serviceClassProvider, 
      Provider<WakeLockProvider> wakeLockProvider) {  
    return new CommandModule_CommandQueueFactory(module, contextProvider, serviceClassProvider, wakeLockProvider);
  }
}
