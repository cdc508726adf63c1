/*
 * Factory for ModelModule.provideCardTypes. Each get() delegates to the module, which allocates a
 * new fourteen-entry card class array, and a null result raises NullPointerException.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.cards.Card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelModule_ProvideCardTypesFactory implements Factory<Class<Card>[]> {
  private final ModelModule module;

  public ModelModule_ProvideCardTypesFactory(ModelModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Class<Card>[] get() {  
    return Preconditions.checkNotNull(
        module.provideCardTypes(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Class<Card>[]> create(ModelModule module) {  
    return new ModelModule_ProvideCardTypesFactory(module);
  }
}
