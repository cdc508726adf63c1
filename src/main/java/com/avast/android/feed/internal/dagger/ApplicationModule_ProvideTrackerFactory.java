/*
 * Makes the Tracker configured in FeedConfig available for injection. get() reads FeedConfig from
 * feedConfigProvider and returns the result of ApplicationModule.provideTracker.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.FeedConfig;
import com.avast.android.tracking.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final  class ApplicationModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final ApplicationModule module;
  private final Provider<FeedConfig> feedConfigProvider;
  
  public ApplicationModule_ProvideTrackerFactory(ApplicationModule module, Provider<FeedConfig> feedConfigProvider) {  
    assert module != null;
    this.module = module;
    assert feedConfigProvider != null;
    this.feedConfigProvider = feedConfigProvider;
  }
  
  @Override
  public Tracker get() {  
    // If the host FeedConfig has no Tracker, this throws NullPointerException with the message
    // below when the Tracker is injected, not when the config is built.
    return Preconditions.checkNotNull(
        module.provideTracker(feedConfigProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tracker> create(ApplicationModule module, Provider<FeedConfig> feedConfigProvider) {  
    return new ApplicationModule_ProvideTrackerFactory(module, feedConfigProvider);
  }
}
