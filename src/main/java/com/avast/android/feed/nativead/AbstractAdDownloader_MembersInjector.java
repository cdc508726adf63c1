/*
 * Fills the five injected fields of an AbstractAdDownloader from their providers, and the
 * downloader's constructor triggers it through the feed component. Each inject call asks every
 * provider once, so whether instances are shared depends on how each binding is scoped.
 */
package com.avast.android.feed.nativead;

import android.content.Context;

import com.avast.android.feed.NativeAdCache;
import com.avast.android.feed.internal.loaders.ReflectingResourceResolver;
import com.avast.android.tracking.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AbstractAdDownloader_MembersInjector implements MembersInjector {
  private final Provider<Context> contextProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<NativeAdCache> nativeAdCacheProvider;
  private final Provider<ReflectingResourceResolver> reflectingResourceResolverProvider;
  private final Provider<EventBus> busProvider;

  public AbstractAdDownloader_MembersInjector(
      Provider<Context> contextProvider, 
      Provider<Tracker> trackerProvider, 
      Provider<NativeAdCache> nativeAdCacheProvider, 
      Provider<ReflectingResourceResolver> reflectingResourceResolverProvider, 
      Provider<EventBus> busProvider) {  
    // These asserts run only with assertions enabled; without them a null provider fails on the
    // first inject.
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
  public void injectMembers(Object instance) {  
    // Any object that is not an AbstractAdDownloader throws ClassCastException here.
    inject((AbstractAdDownloader) instance);
  }

  public void inject(AbstractAdDownloader instance) {  
    // The explicit check gives a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns directly to the protected fields, which works because this class is in the same
    // package as the downloader.
    instance.mContext = contextProvider.get();
    instance.mTracker = trackerProvider.get();
    instance.mNativeAdCache = nativeAdCacheProvider.get();
    instance.mReflectingResourceResolver = reflectingResourceResolverProvider.get();
    instance.mBus = busProvider.get();
  }

  public static MembersInjector<AbstractAdDownloader> create(
      Provider<Context> contextProvider, 
      Provider<Tracker> trackerProvider, 
      Provider<NativeAdCache> nativeAdCacheProvider, 
      Provider<ReflectingResourceResolver> reflectingResourceResolverProvider, 
      Provider<EventBus> busProvider) {  
    // Returns a new injector on each call; it holds only the providers and keeps no per-instance
    // state.
    return new AbstractAdDownloader_MembersInjector(contextProvider, trackerProvider, nativeAdCacheProvider, reflectingResourceResolverProvider, busProvider);
  }
}
