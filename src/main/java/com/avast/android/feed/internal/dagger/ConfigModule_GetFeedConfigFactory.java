/*
 * Serves the FeedConfig stored in ConfigModule through the Factory interface. get() returns the
 * module's field and throws NullPointerException when the module was built with a null FeedConfig.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.FeedConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class ConfigModule_GetFeedConfigFactory implements Factory<FeedConfig> {
  private final ConfigModule module;
  
  public ConfigModule_GetFeedConfigFactory(ConfigModule module) {  
    assert module != null;
    this.module = module;
  }
  
  @Override
  public FeedConfig get() {  
    return Preconditions.checkNotNull(
        module.provideFeedConfig(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedConfig> create(ConfigModule module) {  
    return new ConfigModule_GetFeedConfigFactory(module);
  }
}
