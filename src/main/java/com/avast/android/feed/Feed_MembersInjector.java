/*
 * Fills the injected fields of Feed from seven Dagger Providers: the context, event bus,
 * consumed-cards manager, model cache, native ad cache, activity interceptor and feed config
 * provider. The constructor and the static create factory only store the providers. injectMembers
 * calls each provider's get once and assigns the result to the matching field of the given Feed.
 */
package com.avast.android.feed;

import android.content.Context;

import com.avast.android.feed.conditions.ConsumedCardsManager;
import com.avast.android.feed.internal.config.FeedConfigProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The providers alone decide whether the Feed receives shared instances or new ones.
 */
public final class Feed_MembersInjector implements MembersInjector<Feed> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<ConsumedCardsManager> consumedCardsManagerProvider;

  private final Provider<FeedModelCache> feedModelCacheProvider;

  private final Provider<NativeAdCache> nativeAdCacheProvider;

  private final Provider<ApplicationActivityInterceptor> applicationActivityInterceptorProvider;

  /**
   * Supplies mFeedConfigProvider; unlike the injector of FeedModelLoadingService, no separate
   * provider for a FeedConfig is held here.
   */
  private final Provider<FeedConfigProvider> feedConfigProviderHolder;

  public Feed_MembersInjector(
      Provider<Context> contextProvider,
      Provider<EventBus> busProvider,
      Provider<ConsumedCardsManager> consumedCardsManagerProvider,
      Provider<FeedModelCache> feedModelCacheProvider,
      Provider<NativeAdCache> nativeAdCacheProvider,
      Provider<ApplicationActivityInterceptor> applicationActivityInterceptorProvider,
      Provider<FeedConfigProvider> feedConfigProviderHolder) {
    // Checked only when assertions are enabled; otherwise a null provider first fails when
    // injectMembers calls its get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert consumedCardsManagerProvider != null;
    this.consumedCardsManagerProvider = consumedCardsManagerProvider;
    assert feedModelCacheProvider != null;
    this.feedModelCacheProvider = feedModelCacheProvider;
    assert nativeAdCacheProvider != null;
    this.nativeAdCacheProvider = nativeAdCacheProvider;
    assert applicationActivityInterceptorProvider != null;
    this.applicationActivityInterceptorProvider = applicationActivityInterceptorProvider;
    assert feedConfigProviderHolder != null;
    this.feedConfigProviderHolder = feedConfigProviderHolder;
  }

  public static MembersInjector<Feed> create(
      Provider<Context> contextProvider,
      Provider<EventBus> busProvider,
      Provider<ConsumedCardsManager> consumedCardsManagerProvider,
      Provider<FeedModelCache> feedModelCacheProvider,
      Provider<NativeAdCache> nativeAdCacheProvider,
      Provider<ApplicationActivityInterceptor> applicationActivityInterceptorProvider,
      Provider<FeedConfigProvider> feedConfigProviderHolder) {
    // The arguments pass through in the constructor's parameter order, which must match.
    return new Feed_MembersInjector(
        contextProvider,
        busProvider,
        consumedCardsManagerProvider,
        feedModelCacheProvider,
        nativeAdCacheProvider,
        applicationActivityInterceptorProvider,
        feedConfigProviderHolder);
  }

  @Override
  public void injectMembers(Feed instance) {
    // A null Feed throws NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this fixed order; if a provider throws, the fields after it stay
    // unset.
    instance.mContext = contextProvider.get();
    instance.mBus = busProvider.get();
    instance.mConsumedCardsManager = consumedCardsManagerProvider.get();
    instance.mFeedModelCache = feedModelCacheProvider.get();
    instance.mNativeAdCache = nativeAdCacheProvider.get();
    instance.mApplicationActivityInterceptor = applicationActivityInterceptorProvider.get();
    instance.mFeedConfigProvider = feedConfigProviderHolder.get();
  }
}
