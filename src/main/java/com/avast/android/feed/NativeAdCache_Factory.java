/*
 * Builds NativeAdCache instances for dependency injection: it keeps one Provider per constructor
 * argument, and each get() call pulls a value from every provider and passes them in the
 * constructor's parameter order to a new NativeAdCache. The static create method is a shorthand
 * for the constructor.
 */
package com.avast.android.feed;

import android.content.Context;

import com.avast.android.feed.internal.config.FeedConfigProvider;
import com.avast.android.feed.nativead.NativeAdLoader;
import com.google.android.gms.ads.Correlator;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NativeAdCache_Factory implements Factory<NativeAdCache> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the cache timeout in milliseconds for the constructor's long cacheTimeoutMillis
   * parameter; the Long is unboxed there, so a null value would throw a NullPointerException.
   */
  private final Provider<Long> timeoutProvider;

  private final Provider<FeedConfigProvider> configProviderProvider;

  private final Provider<FeedModelCache> feedModelCacheProvider;

  private final Provider<NativeAdLoader> adLoaderProvider;

  private final Provider<Correlator> correlatorProvider;

  public NativeAdCache_Factory(
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Long> timeoutProvider,
      Provider<FeedConfigProvider> configProviderProvider,
      Provider<FeedModelCache> feedModelCacheProvider,
      Provider<NativeAdLoader> adLoaderProvider,
      Provider<Correlator> correlatorProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, on the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert timeoutProvider != null;
    this.timeoutProvider = timeoutProvider;
    assert configProviderProvider != null;
    this.configProviderProvider = configProviderProvider;
    assert feedModelCacheProvider != null;
    this.feedModelCacheProvider = feedModelCacheProvider;
    assert adLoaderProvider != null;
    this.adLoaderProvider = adLoaderProvider;
    assert correlatorProvider != null;
    this.correlatorProvider = correlatorProvider;
  }

  @Override
  public NativeAdCache get() {
    // The argument order must match the NativeAdCache constructor: context, event bus, timeout,
    // config provider, feed model cache, ad loader, correlator.
    return new NativeAdCache(
        contextProvider.get(),
        eventBusProvider.get(),
        timeoutProvider.get(),
        configProviderProvider.get(),
        feedModelCacheProvider.get(),
        adLoaderProvider.get(),
        correlatorProvider.get());
  }

  /**
   * Builds the same factory as the public constructor, from the same seven providers.
   */
  public static Factory<NativeAdCache> create(
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Long> timeoutProvider,
      Provider<FeedConfigProvider> configProviderProvider,
      Provider<FeedModelCache> feedModelCacheProvider,
      Provider<NativeAdLoader> adLoaderProvider,
      Provider<Correlator> correlatorProvider) {
    return new NativeAdCache_Factory(
        contextProvider,
        eventBusProvider,
        timeoutProvider,
        configProviderProvider,
        feedModelCacheProvider,
        adLoaderProvider,
        correlatorProvider);
  }
}
