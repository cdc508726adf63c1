/*
 * Factory for ModelModule.provideActionTypes. Each get() asks the module for the action class
 * array, so every call builds a fresh array, and this class keeps no copy of it. A null return
 * raises NullPointerException.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.actions.CardAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelModule_ProvideActionTypesFactory implements Factory<Class<CardAction>[]> {
  private final ModelModule module;

  public ModelModule_ProvideActionTypesFactory(ModelModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Class<CardAction>[] get() {  
    return Preconditions.checkNotNull(
        module.provideActionTypes(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Class<CardAction>[]> create(ModelModule module) {  
    return new ModelModule_ProvideActionTypesFactory(module);
  }
}
