/*
 * Injects the single field of a NativeAdCacheEntry, its NativeAdCache, from a provider. No
 * supertype injector is involved, so only that field is set, and create is a static shortcut to
 * the constructor.
 */
package com.avast.android.feed.nativead;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeAdCacheEntry_MembersInjector
    implements MembersInjector<NativeAdCacheEntry> {
  private final Provider<NativeAdCache> cacheProvider;

  public NativeAdCacheEntry_MembersInjector(Provider<NativeAdCache> cacheProvider) {
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public void injectMembers(NativeAdCacheEntry instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The cache reference is taken from the provider on each injection.
    instance.mNativeAdCache = cacheProvider.get();
  }

  public static MembersInjector<NativeAdCacheEntry> create(Provider<NativeAdCache> cacheProvider) {
    return new NativeAdCacheEntry_MembersInjector(cacheProvider);
  }
}
