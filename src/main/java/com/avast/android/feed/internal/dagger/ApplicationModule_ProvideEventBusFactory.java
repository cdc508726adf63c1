/*
 * Wraps ApplicationModule.provideEventBus as a Factory. Each get() fetches the FeedConfig from
 * feedConfigProvider and has the module build an EventBus; this class caches nothing.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.FeedConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final  class ApplicationModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final ApplicationModule module;
  private final Provider<FeedConfig> feedConfigProvider;
  
  public ApplicationModule_ProvideEventBusFactory(ApplicationModule module, Provider<FeedConfig> feedConfigProvider) {  
    assert module != null;
    this.module = module;
    assert feedConfigProvider != null;
    this.feedConfigProvider = feedConfigProvider;
  }
  
  @Override
  public EventBus get() {  
    // A null bus from the module fails here with a NullPointerException instead of reaching
    // callers, which keeps the binding non-@Nullable.
    return Preconditions.checkNotNull(
        module.provideEventBus(feedConfigProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create(ApplicationModule module, Provider<FeedConfig> feedConfigProvider) {  
    return new ApplicationModule_ProvideEventBusFactory(module, feedConfigProvider);
  }
}
