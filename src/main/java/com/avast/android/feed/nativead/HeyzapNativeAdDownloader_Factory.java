/*
 * Dagger factory for HeyzapNativeAdDownloader: get() builds a new instance with the no-argument
 * constructor, which sets up the ad options, then has the members injector fill its inherited
 * fields.
 */
package com.avast.android.feed.nativead;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HeyzapNativeAdDownloader_Factory
    implements Factory<HeyzapNativeAdDownloader> {
  private final MembersInjector<HeyzapNativeAdDownloader> membersInjector;

  public HeyzapNativeAdDownloader_Factory(
      MembersInjector<HeyzapNativeAdDownloader> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HeyzapNativeAdDownloader get() {
    return MembersInjectors.injectMembers(
        membersInjector, new HeyzapNativeAdDownloader());
  }

  public static Factory<HeyzapNativeAdDownloader> create(
      MembersInjector<HeyzapNativeAdDownloader> membersInjector) {
    // Static entry point equivalent to the constructor.
    return new HeyzapNativeAdDownloader_Factory(membersInjector);
  }
}
