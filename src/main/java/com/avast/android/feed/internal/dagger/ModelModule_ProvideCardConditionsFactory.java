/*
 * Factory for ModelModule.provideCardConditions. Every get() calls the module again and returns a
 * newly built array of the five condition classes, and a null return raises NullPointerException.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.conditions.CardCondition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelModule_ProvideCardConditionsFactory implements Factory<Class<CardCondition>[]> {
  private final ModelModule module;

  public ModelModule_ProvideCardConditionsFactory(ModelModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Class<CardCondition>[] get() {  
    return Preconditions.checkNotNull(
        module.provideCardConditions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Class<CardCondition>[]> create(ModelModule module) {  
    return new ModelModule_ProvideCardConditionsFactory(module);
  }
}
