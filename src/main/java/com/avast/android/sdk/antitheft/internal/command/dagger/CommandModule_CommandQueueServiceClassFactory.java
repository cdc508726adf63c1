/*
 * Dagger factory holding only the module; get() returns provideCommandQueueServiceClass() after a
 * non-null check, which is the value type that CommandModule_CommandQueueFactory's service-class
 * provider expects.
 */
package com.avast.android.sdk.antitheft.internal.command.dagger;

import android.app.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommandModule_CommandQueueServiceClassFactory 
                                          implements Factory<Class<? extends Service>> {
  private final CommandModule module;

  public CommandModule_CommandQueueServiceClassFactory(CommandModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Class<? extends Service> get() {  
    return Preconditions.checkNotNull(
        module.provideCommandQueueServiceClass(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Class<? extends Service>> create(CommandModule module) {  
    return new CommandModule_CommandQueueServiceClassFactory(module);
  }
}
