/*
 * Supplies FeedConfig to Dagger by calling the module's provider method on each get(), and rejects
 * a null result because that method is not marked @Nullable.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.FeedConfig;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideFeedConfigFactory implements Factory<FeedConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFeedConfigFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedConfig get() {
    // Nothing is cached here, so the module is asked again on each call.
    FeedConfig provided = module.provideFeedConfig();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FeedConfig> create(ApplicationModule module) {
    return new ApplicationModule_ProvideFeedConfigFactory(module);
  }
}
