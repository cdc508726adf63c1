/*
 * Wraps ComponentHoldersModule.provideParamsComponentHolder as a Factory. Each get() calls the
 * module again, so every call returns a new DefaultParamsComponentHolder.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.internal.params.di.ParamsComponentHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class ComponentHoldersModule_ProvideParamsComponentHolderFactory implements Factory<ParamsComponentHolder> {
  private final ComponentHoldersModule module;
  
  public ComponentHoldersModule_ProvideParamsComponentHolderFactory(ComponentHoldersModule module) {  
    assert module != null;
    this.module = module;
  }
  
  @Override
  public ParamsComponentHolder get() {  
    // The null check enforces the non-@Nullable binding; the module returns the result of a
    // constructor call, which is never null.
    return Preconditions.checkNotNull(
        module.provideParamsComponentHolder(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParamsComponentHolder> create(ComponentHoldersModule module) {  
    return new ComponentHoldersModule_ProvideParamsComponentHolderFactory(module);
  }
}
