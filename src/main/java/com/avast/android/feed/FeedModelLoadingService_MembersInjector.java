/*
 * Fills the injected fields of FeedModelLoadingService from a set of Dagger Providers, one
 * Provider for each field. The constructor and the create factory only store the providers.
 * injectMembers calls each provider's get once and assigns the result to the matching field.
 * onHandleIntent triggers this through the component on every intent, so the providers are asked
 * again for each request.
 */
package com.avast.android.feed;

import com.avast.android.feed.internal.Deserializer;
import com.avast.android.feed.internal.config.FeedConfigProvider;
import com.avast.android.feed.internal.loaders.FileFeedDataLoader;
import com.avast.android.feed.internal.loaders.NetworkFeedDataLoader;
import com.avast.android.feed.nativead.NativeAdCacheDumper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Each Provider decides whether get returns a shared instance or a new one; this class only
 * forwards the result.
 */
public final class FeedModelLoadingService_MembersInjector implements MembersInjector<FeedModelLoadingService> {
  private final Provider<Feed> feedProvider;

  private final Provider<FileFeedDataLoader> fileFeedDataLoaderProvider;

  private final Provider<NetworkFeedDataLoader> networkFeedDataLoaderProvider;

  private final Provider<Deserializer<String>> deserializerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<FeedConfig> feedConfigProvider;

  /**
   * Supplies the FeedConfigProvider for mFeedConfigProvider, while feedConfigProvider above
   * supplies the FeedConfig for mFeedConfig.
   */
  private final Provider<FeedConfigProvider> feedConfigProviderSource;

  private final Provider<FeedModelCache> feedModelCacheProvider;

  private final Provider<NativeAdCache> nativeAdCacheProvider;

  private final Provider<NativeAdCacheDumper> nativeAdCacheDumperProvider;

  public FeedModelLoadingService_MembersInjector(
      Provider<Feed> feedProvider,
      Provider<FileFeedDataLoader> fileFeedDataLoaderProvider,
      Provider<NetworkFeedDataLoader> networkFeedDataLoaderProvider,
      Provider<Deserializer<String>> deserializerProvider,
      Provider<EventBus> busProvider,
      Provider<FeedConfig> feedConfigProvider,
      Provider<FeedConfigProvider> feedConfigProviderSource,
      Provider<FeedModelCache> feedModelCacheProvider,
      Provider<NativeAdCache> nativeAdCacheProvider,
      Provider<NativeAdCacheDumper> nativeAdCacheDumperProvider) {
    // These assert statements are checked only when assertions are enabled; otherwise a null
    // provider is stored and fails later, when get is called on it.
    assert feedProvider != null;
    this.feedProvider = feedProvider;
    assert fileFeedDataLoaderProvider != null;
    this.fileFeedDataLoaderProvider = fileFeedDataLoaderProvider;
    assert networkFeedDataLoaderProvider != null;
    this.networkFeedDataLoaderProvider = networkFeedDataLoaderProvider;
    assert deserializerProvider != null;
    this.deserializerProvider = deserializerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert feedConfigProvider != null;
    this.feedConfigProvider = feedConfigProvider;
    assert feedConfigProviderSource != null;
    this.feedConfigProviderSource = feedConfigProviderSource;
    assert feedModelCacheProvider != null;
    this.feedModelCacheProvider = feedModelCacheProvider;
    assert nativeAdCacheProvider != null;
    this.nativeAdCacheProvider = nativeAdCacheProvider;
    assert nativeAdCacheDumperProvider != null;
    this.nativeAdCacheDumperProvider = nativeAdCacheDumperProvider;
  }

  /**
   * Same as the constructor; the argument order must match the constructor's parameter order.
   */
  public static MembersInjector<FeedModelLoadingService> create(
      Provider<Feed> feedProvider,
      Provider<FileFeedDataLoader> fileFeedDataLoaderProvider,
      Provider<NetworkFeedDataLoader> networkFeedDataLoaderProvider,
      Provider<Deserializer<String>> deserializerProvider,
      Provider<EventBus> busProvider,
      Provider<FeedConfig> feedConfigProvider,
      Provider<FeedConfigProvider> feedConfigProviderSource,
      Provider<FeedModelCache> feedModelCacheProvider,
      Provider<NativeAdCache> nativeAdCacheProvider,
      Provider<NativeAdCacheDumper> nativeAdCacheDumperProvider) {
    return new FeedModelLoadingService_MembersInjector(
        feedProvider,
        fileFeedDataLoaderProvider,
        networkFeedDataLoaderProvider,
        deserializerProvider,
        busProvider,
        feedConfigProvider,
        feedConfigProviderSource,
        feedModelCacheProvider,
        nativeAdCacheProvider,
        nativeAdCacheDumperProvider);
  }

  @Override
  public void injectMembers(FeedModelLoadingService instance) {
    // A null target throws NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so they must stay non-private and in this package; a provider
    // that throws leaves the fields after it unassigned.
    instance.mFeed = feedProvider.get();
    instance.mFileFeedDataLoader = fileFeedDataLoaderProvider.get();
    instance.mNetworkFeedDataLoader = networkFeedDataLoaderProvider.get();
    instance.mDeserializer = deserializerProvider.get();
    instance.mBus = busProvider.get();
    instance.mFeedConfig = feedConfigProvider.get();
    instance.mFeedConfigProvider = feedConfigProviderSource.get();
    instance.mFeedModelCache = feedModelCacheProvider.get();
    instance.mNativeAdCache = nativeAdCacheProvider.get();
    instance.mNativeAdCacheDumper = nativeAdCacheDumperProvider.get();
  }
}
