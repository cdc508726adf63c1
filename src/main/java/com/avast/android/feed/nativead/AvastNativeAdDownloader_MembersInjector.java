/*
 * Dagger members injector that sets the five inherited dependency fields of an
 * AvastNativeAdDownloader (context, tracker, native ad cache, resource resolver and event bus)
 * from providers. The factory runs it right after the constructor returns, so these fields are
 * still unset while the constructor runs.
 */
package com.avast.android.feed.nativead;

import android.content.Context;

import com.avast.android.feed.NativeAdCache;
import com.avast.android.feed.internal.loaders.ReflectingResourceResolver;
import com.avast.android.tracking.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AvastNativeAdDownloader_MembersInjector
    implements MembersInjector<AvastNativeAdDownloader> {
  private final Provider<Context> contextProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<NativeAdCache> nativeAdCacheProvider;
  private final Provider<ReflectingResourceResolver> reflectingResourceResolverProvider;
  private final Provider<EventBus> busProvider;

  public AvastNativeAdDownloader_MembersInjector(
      Provider<Context> contextProvider,
      Provider<Tracker> trackerProvider,
      Provider<NativeAdCache> nativeAdCacheProvider,
      Provider<ReflectingResourceResolver> reflectingResourceResolverProvider,
      Provider<EventBus> busProvider) {
    // Checked only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException in injectMembers.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert nativeAdCacheProvider != null;
    this.nativeAdCacheProvider = nativeAdCacheProvider;
    assert reflectingResourceResolverProvider != null;
    this.reflectingResourceResolverProvider = reflectingResourceResolverProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(AvastNativeAdDownloader instance) {
    // Rejects a null target with an explicit message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every provider is asked again on each injection, so whether instances are shared depends on
    // the providers' scoping. The fields are written directly, so they must stay visible to this
    // package.
    instance.mContext = contextProvider.get();
    instance.mTracker = trackerProvider.get();
    instance.mNativeAdCache = nativeAdCacheProvider.get();
    instance.mReflectingResourceResolver = reflectingResourceResolverProvider.get();
    instance.mBus = busProvider.get();
  }

  public static MembersInjector<AvastNativeAdDownloader> create(
      Provider<Context> contextProvider,
      Provider<Tracker> trackerProvider,
      Provider<NativeAdCache> nativeAdCacheProvider,
      Provider<ReflectingResourceResolver> reflectingResourceResolverProvider,
      Provider<EventBus> busProvider) {
    // Static creation method mirroring the constructor.
    return new AvastNativeAdDownloader_MembersInjector(
        contextProvider,
        trackerProvider,
        nativeAdCacheProvider,
        reflectingResourceResolverProvider,
        busProvider);
  }
}
