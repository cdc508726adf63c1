/*
 * Fills the four injected fields of FeedCardRecyclerAdapter. It keeps one provider per field and,
 * in injectMembers, sets each field from its provider's get call. It is built through the static
 * create factory and applied to an existing adapter instance.
 */
package com.avast.android.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FeedCardRecyclerAdapter_MembersInjector implements MembersInjector<FeedCardRecyclerAdapter> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<FeedConfig> feedConfigProvider;
  private final Provider<FeedModelCache> feedModelCacheProvider;
  private final Provider<NativeAdCache> nativeAdCacheProvider;

  public FeedCardRecyclerAdapter_MembersInjector(Provider<EventBus> eventBusProvider, Provider<FeedConfig> feedConfigProvider, Provider<FeedModelCache> feedModelCacheProvider, Provider<NativeAdCache> nativeAdCacheProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider fails later,
    // at injection time.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert feedConfigProvider != null;
    this.feedConfigProvider = feedConfigProvider;
    assert feedModelCacheProvider != null;
    this.feedModelCacheProvider = feedModelCacheProvider;
    assert nativeAdCacheProvider != null;
    this.nativeAdCacheProvider = nativeAdCacheProvider;
  }

  @Override
  public void injectMembers(FeedCardRecyclerAdapter instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so whether a value is shared depends on the provider's
    // scope.
    instance.mBus = eventBusProvider.get();
    instance.mFeedConfig = feedConfigProvider.get();
    instance.mFeedModelCache = feedModelCacheProvider.get();
    instance.mNativeAdCache = nativeAdCacheProvider.get();
  }

  /**
   * Static factory that forwards to the constructor, so the same non-null rules apply.
   */
  public static MembersInjector<FeedCardRecyclerAdapter> create(Provider<EventBus> eventBusProvider, Provider<FeedConfig> feedConfigProvider, Provider<FeedModelCache> feedModelCacheProvider, Provider<NativeAdCache> nativeAdCacheProvider) {
    return new FeedCardRecyclerAdapter_MembersInjector(eventBusProvider, feedConfigProvider, feedModelCacheProvider, nativeAdCacheProvider);
  }
}
