/*
 * Lets the graph obtain ConfigModule's FeedConfigProvider. get() delegates to
 * provideFeedConfigProvider, which returns the instance created in the ConfigModule constructor,
 * so repeated calls yield the same object.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.internal.config.FeedConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class ConfigModule_GetFeedConfigProviderFactory implements Factory<FeedConfigProvider> {
  private final ConfigModule module;
  
  public ConfigModule_GetFeedConfigProviderFactory(ConfigModule module) {  
    assert module != null;
    this.module = module;
  }
  
  @Override
  public FeedConfigProvider get() {  
    // This null check never fires, because the module's provider field is always assigned a new
    // object in its constructor.
    return Preconditions.checkNotNull(
        module.provideFeedConfigProvider(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedConfigProvider> create(ConfigModule module) {  
    return new ConfigModule_GetFeedConfigProviderFactory(module);
  }
}
