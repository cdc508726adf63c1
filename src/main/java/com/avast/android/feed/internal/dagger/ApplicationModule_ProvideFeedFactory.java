/*
 * Exposes ApplicationModule.provideFeed as a Factory with no dependencies. Each get() returns
 * whatever Feed.getInstance() yields through the module, and throws NullPointerException if that
 * is null.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.Feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class ApplicationModule_ProvideFeedFactory implements Factory<Feed> {
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideFeedFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }
  
  @Override
  public Feed get() {  
    return Preconditions.checkNotNull(
        module.provideFeed(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Feed> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideFeedFactory(module);
  }
}
