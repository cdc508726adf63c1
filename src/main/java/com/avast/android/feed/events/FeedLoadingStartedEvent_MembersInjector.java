/*
 * Fills the injected Context field of FeedLoadingStartedEvent from a Provider, implementing
 * Dagger's MembersInjector. Each injection asks the provider again, so whether the same Context
 * comes back depends on the provider.
 */
package com.avast.android.feed.events;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedLoadingStartedEvent_MembersInjector implements MembersInjector<FeedLoadingStartedEvent> {
  private final Provider<Context> mContextProvider;

  public FeedLoadingStartedEvent_MembersInjector(Provider<Context> mContextProvider) {  
    // This check runs only when Java assertions are enabled.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<FeedLoadingStartedEvent> create(Provider<Context> mContextProvider) {
      return new FeedLoadingStartedEvent_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(FeedLoadingStartedEvent instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
  }
  
  /**
   * Does the same assignment as injectMembers but skips the null-instance check.
   */
  public static void injectMContext(FeedLoadingStartedEvent instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}
