/*
 * Dagger factory for CommandQueueManager. It stores the module and five providers, resolves them
 * all on each get(), and passes them to provideCommandQueueManager. A null result is rejected by
 * Preconditions.checkNotNull with a NullPointerException.
 */
package com.avast.android.sdk.antitheft.internal.command.dagger;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.analytics.ShepherdProvider;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandQueue;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandQueueManager;
import com.avast.android.sdk.antitheft.internal.command.queue.LongRunningCommandManager;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommandModule_CommandQueueManagerFactory implements Factory<CommandQueueManager> {
  private final CommandModule module;
  private final Provider<Context> contextProvider;
  private final Provider<WakeLockProvider> wakeLockProvider;
  /**
   * Supplies the CommandQueue handed to the manager; which queue instance arrives depends on the
   * provider the component wires in here.
   */
  private final Provider<CommandQueue> queueProvider;
  private final Provider<LongRunningCommandManager> longRunningManagerProvider;
  private final Provider<ShepherdProvider> shepherdProvider;

  public CommandModule_CommandQueueManagerFactory(
      CommandModule module, 
      Provider<Context> contextProvider, 
      Provider<WakeLockProvider> wakeLockProvider, 
      Provider<CommandQueue> queueProvider, 
      Provider<LongRunningCommandManager> longRunningManagerProvider, 
      Provider<ShepherdProvider> shepherdProvider) {  
    // Active only with JVM assertions enabled; otherwise a null provider is kept and fails at the
    // first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert wakeLockProvider != null;
    this.wakeLockProvider = wakeLockProvider;
    assert queueProvider != null;
    this.queueProvider = queueProvider;
    assert longRunningManagerProvider != null;
    this.longRunningManagerProvider = longRunningManagerProvider;
    assert shepherdProvider != null;
    this.shepherdProvider = shepherdProvider;
  }

  @Override
  public CommandQueueManager get() {  
    // Arguments follow provideCommandQueueManager's parameter order: context, wake lock, queue,
    // long-running manager, shepherd; each is fetched fresh on every call.
    return Preconditions.checkNotNull(
        module.provideCommandQueueManager(
            contextProvider.get(), 
            wakeLockProvider.get(), 
            queueProvider.get(), 
            longRunningManagerProvider.get(), 
            shepherdProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, with the providers in the same order.
   */
  public static Factory<CommandQueueManager> create(
      CommandModule module, 
      Provider<Context> contextProvider, 
      Provider<WakeLockProvider> wakeLockProvider, 
      Provider<CommandQueue> queueProvider, 
      Provider<LongRunningCommandManager> longRunningManagerProvider, 
      Provider<ShepherdProvider> shepherdProvider) {  
    return new CommandModule_CommandQueueManagerFactory(
        module, contextProvider, wakeLockProvider, queueProvider, longRunningManagerProvider, shepherdProvider);
  }
}
