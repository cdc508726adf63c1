/*
 * Fills the NativeAdCacheReceiver dumper field from a Provider, implementing Dagger's
 * MembersInjector; the create factory and the constructor take the same provider. Each injection
 * calls the provider anew, so whether the receiver gets a shared dumper depends on the provider.
 */
package com.avast.android.feed.internal;

import com.avast.android.feed.nativead.NativeAdCacheDumper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeAdCacheReceiver_MembersInjector implements MembersInjector<NativeAdCacheReceiver> {
  private final Provider<NativeAdCacheDumper> dumpCachePluginProvider;

  public NativeAdCacheReceiver_MembersInjector(Provider<NativeAdCacheDumper> dumpCachePluginProvider) {  
    // Checked only when Java assertions are enabled.
    assert dumpCachePluginProvider != null;
    this.dumpCachePluginProvider = dumpCachePluginProvider;
  }

  public static MembersInjector<NativeAdCacheReceiver> create(Provider<NativeAdCacheDumper> dumpCachePluginProvider) {
      return new NativeAdCacheReceiver_MembersInjector(dumpCachePluginProvider);
  }

  @Override
  public void injectMembers(NativeAdCacheReceiver instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDumpCachePlugin = dumpCachePluginProvider.get();
  }
}
