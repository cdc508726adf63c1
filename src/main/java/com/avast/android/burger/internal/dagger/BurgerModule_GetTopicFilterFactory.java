/*
 * Supplies the TopicFilter by calling BurgerModule.provideTopicFilter on each get, with no
 * dependencies, and rejects a null result with a NullPointerException.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.android.burger.internal.filter.TopicFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BurgerModule_GetTopicFilterFactory implements Factory<TopicFilter> {
  private final BurgerModule module;
  
  public BurgerModule_GetTopicFilterFactory(BurgerModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public TopicFilter get() {  
    return Preconditions.checkNotNull(
        module.provideTopicFilter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopicFilter> create(BurgerModule module) {  
    return new BurgerModule_GetTopicFilterFactory(module);
  }
}
