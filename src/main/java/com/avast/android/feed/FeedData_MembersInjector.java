/*
 * Fills FeedData's injected mFeedModelCache field from a FeedModelCache provider. A null target
 * throws NullPointerException, and the constructor's check on the provider runs only when Java
 * assertions are enabled.
 */
package com.avast.android.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedData_MembersInjector implements MembersInjector<FeedData> {
  private final Provider<FeedModelCache> feedModelCacheProvider;

  public FeedData_MembersInjector(Provider<FeedModelCache> feedModelCacheProvider) {  
    assert feedModelCacheProvider != null;
    this.feedModelCacheProvider = feedModelCacheProvider;
  }

  public static MembersInjector<FeedData> create(Provider<FeedModelCache> feedModelCacheProvider) {  
      return new FeedData_MembersInjector(feedModelCacheProvider);
  }

  @Override
  public void injectMembers(FeedData instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFeedModelCache = feedModelCacheProvider.get();
  }
}
