/*
 * Builds a NativeAdCache for Dagger from a timeout and an event bus, pulling a fresh value from
 * each provider on every get(). The boxed Long timeout is unboxed into the constructor's long
 * parameter.
 */
package com.avast.android.feed.nativead;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeAdCache_Factory implements Factory<NativeAdCache> {
  private final Provider<Long> timeoutProvider;
  private final Provider<Bus> busProvider;

  public NativeAdCache_Factory(
      Provider<Long> timeoutProvider, Provider<Bus> busProvider) {
    assert timeoutProvider != null;
    this.timeoutProvider = timeoutProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public NativeAdCache get() {
    // A null from timeoutProvider would throw a NullPointerException during unboxing.
    return new NativeAdCache(timeoutProvider.get(), busProvider.get());
  }

  public static Factory<NativeAdCache> create(
      Provider<Long> timeoutProvider, Provider<Bus> busProvider) {
    return new NativeAdCache_Factory(timeoutProvider, busProvider);
  }
}
