/*
 * Dagger factory that builds a new DefaultAppInfoProvider on every get, taking the Context from
 * its provider at that moment.
 */
package com.avast.android.feed.internal.params.appinfo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultAppInfoProvider_Factory implements Factory<DefaultAppInfoProvider> {
  private final Provider<Context> contextProvider;

  public DefaultAppInfoProvider_Factory(Provider<Context> contextProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later in
    // newInstance.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultAppInfoProvider get() {
    return newInstance();
  }

  public DefaultAppInfoProvider newInstance() {
    return new DefaultAppInfoProvider(contextProvider.get());
  }

  public static Factory<DefaultAppInfoProvider> create(Provider<Context> contextProvider) {
    return new DefaultAppInfoProvider_Factory(contextProvider);
  }
}
