/*
 * Dagger factory that constructs a new NativeAdCacheDumper on each get(), pulling the cache and
 * the timeout from two providers held since construction.
 */
package com.avast.android.feed.nativead;

import com.avast.android.feed.NativeAdCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeAdCacheDumper_Factory implements Factory<NativeAdCacheDumper> {
  private final Provider<NativeAdCache> nativeAdCacheProvider;
  private final Provider<Long> timeoutProvider;

  public NativeAdCacheDumper_Factory(
      Provider<NativeAdCache> nativeAdCacheProvider,
      Provider<Long> timeoutProvider) {  
    // Plain Java asserts, checked only when assertions are enabled at runtime.
    assert nativeAdCacheProvider != null;
    this.nativeAdCacheProvider = nativeAdCacheProvider;
    assert timeoutProvider != null;
    this.timeoutProvider = timeoutProvider;
  }

  /**
   * Fresh values are taken from both providers on each call; the Long timeout is unboxed when
   * passed to the constructor.
   */
  @Override
  public NativeAdCacheDumper get() {  
        return new NativeAdCacheDumper(
        nativeAdCacheProvider.get(),
        timeoutProvider.get()
    );  }

  public static Factory<NativeAdCacheDumper> create(
      Provider<NativeAdCache> nativeAdCacheProvider,
      Provider<Long> timeoutProvider) {  
    return new NativeAdCacheDumper_Factory(nativeAdCacheProvider, timeoutProvider);
  }
}
