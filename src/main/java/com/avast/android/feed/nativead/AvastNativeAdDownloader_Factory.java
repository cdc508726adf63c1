/*
 * Dagger factory for AvastNativeAdDownloader: get() constructs a downloader with the timeout from
 * its provider, then has the members injector fill the inherited fields before returning it.
 */
package com.avast.android.feed.nativead;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AvastNativeAdDownloader_Factory implements Factory<AvastNativeAdDownloader> {
  private final MembersInjector<AvastNativeAdDownloader> membersInjector;
  private final Provider<Long> nativeAdNetworkTimeoutProvider;

  public AvastNativeAdDownloader_Factory(
      MembersInjector<AvastNativeAdDownloader> membersInjector,
      Provider<Long> nativeAdNetworkTimeoutProvider) {
    // These asserts run only when assertions are enabled in the JVM.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert nativeAdNetworkTimeoutProvider != null;
    this.nativeAdNetworkTimeoutProvider = nativeAdNetworkTimeoutProvider;
  }

  @Override
  public AvastNativeAdDownloader get() {
    // Each call makes a new downloader and reads the timeout provider again. longValue on a null
    // Long would throw a NullPointerException.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AvastNativeAdDownloader(nativeAdNetworkTimeoutProvider.get().longValue()));
  }

  public static Factory<AvastNativeAdDownloader> create(
      MembersInjector<AvastNativeAdDownloader> membersInjector,
      Provider<Long> nativeAdNetworkTimeoutProvider) {
    // Static entry point equivalent to the constructor.
    return new AvastNativeAdDownloader_Factory(membersInjector, nativeAdNetworkTimeoutProvider);
  }
}
