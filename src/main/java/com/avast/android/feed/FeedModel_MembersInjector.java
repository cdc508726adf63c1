/*
 * Fills the injected fields of FeedModel from seven Dagger Providers: the event bus, context,
 * model cache, native ad component holder, native ad loader, config and native ad cache. The
 * constructor and the create factory only keep the providers. injectMembers calls each get once
 * and writes the result into the matching field of the given model.
 */
package com.avast.android.feed;

import android.content.Context;

import com.avast.android.feed.nativead.NativeAdLoader;
import com.avast.android.feed.nativead.di.NativeAdComponentHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Whether each get returns a shared instance or a new one is decided by the provider, not by this
 * class.
 */
public final class FeedModel_MembersInjector implements MembersInjector<FeedModel> {
  private final Provider<EventBus> busProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FeedModelCache> feedModelCacheProvider;

  private final Provider<NativeAdComponentHolder> nativeAdComponentHolderProvider;

  private final Provider<NativeAdLoader> nativeAdLoaderProvider;

  private final Provider<FeedConfig> feedConfigProvider;

  private final Provider<NativeAdCache> nativeAdCacheProvider;

  public FeedModel_MembersInjector(
      Provider<EventBus> busProvider,
      Provider<Context> contextProvider,
      Provider<FeedModelCache> feedModelCacheProvider,
      Provider<NativeAdComponentHolder> nativeAdComponentHolderProvider,
      Provider<NativeAdLoader> nativeAdLoaderProvider,
      Provider<FeedConfig> feedConfigProvider,
      Provider<NativeAdCache> nativeAdCacheProvider) {
    // Checked only when assertions are enabled; otherwise a null provider shows up as an exception
    // in injectMembers.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert feedModelCacheProvider != null;
    this.feedModelCacheProvider = feedModelCacheProvider;
    assert nativeAdComponentHolderProvider != null;
    this.nativeAdComponentHolderProvider = nativeAdComponentHolderProvider;
    assert nativeAdLoaderProvider != null;
    this.nativeAdLoaderProvider = nativeAdLoaderProvider;
    assert feedConfigProvider != null;
    this.feedConfigProvider = feedConfigProvider;
    assert nativeAdCacheProvider != null;
    this.nativeAdCacheProvider = nativeAdCacheProvider;
  }

  public static MembersInjector<FeedModel> create(
      Provider<EventBus> busProvider,
      Provider<Context> contextProvider,
      Provider<FeedModelCache> feedModelCacheProvider,
      Provider<NativeAdComponentHolder> nativeAdComponentHolderProvider,
      Provider<NativeAdLoader> nativeAdLoaderProvider,
      Provider<FeedConfig> feedConfigProvider,
      Provider<NativeAdCache> nativeAdCacheProvider) {
    // The arguments pass straight through, so their order must match the constructor's parameter
    // order.
    return new FeedModel_MembersInjector(
        busProvider,
        contextProvider,
        feedModelCacheProvider,
        nativeAdComponentHolderProvider,
        nativeAdLoaderProvider,
        feedConfigProvider,
        nativeAdCacheProvider);
  }

  @Override
  public void injectMembers(FeedModel instance) {
    // A null model is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes into fields of FeedModel directly, so those fields must be reachable from this
    // package; a throwing provider leaves the later fields unset.
    instance.mBus = busProvider.get();
    instance.mContext = contextProvider.get();
    instance.mFeedModelCache = feedModelCacheProvider.get();
    instance.mNativeAdComponentHolder = nativeAdComponentHolderProvider.get();
    instance.mNativeAdLoader = nativeAdLoaderProvider.get();
    instance.mFeedConfig = feedConfigProvider.get();
    instance.mNativeAdCache = nativeAdCacheProvider.get();
  }
}
