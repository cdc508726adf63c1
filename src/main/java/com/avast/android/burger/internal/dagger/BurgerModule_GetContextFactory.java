package com.avast.android.burger.internal.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module, which always returns the context it was built with. A null result
 * throws NullPointerException.
 */
public final class BurgerModule_GetContextFactory implements Factory<Context> {
  private final BurgerModule module;

  public BurgerModule_GetContextFactory(BurgerModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    return Preconditions.checkNotNull(
        module.provideContext(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(BurgerModule module) {  
    return new BurgerModule_GetContextFactory(module);
  }
}
