/*
 * Dagger factory holding only the module. Each get() returns a new LongRunningCommandManagerImpl
 * from provideLongRunningCommandManager, and Preconditions.checkNotNull throws if the module
 * returns null.
 */
package com.avast.android.sdk.antitheft.internal.command.dagger;

import com.avast.android.sdk.antitheft.internal.command.queue.LongRunningCommandManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommandModule_LongRunningCommandManagerFactory implements Factory<LongRunningCommandManager> {
  private final CommandModule module;

  public CommandModule_LongRunningCommandManagerFactory(CommandModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public LongRunningCommandManager get() {  
    return Preconditions.checkNotNull(
        module.provideLongRunningCommandManager(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LongRunningCommandManager> create(CommandModule module) {  
    return new CommandModule_LongRunningCommandManagerFactory(module);
  }
}
