/*
 * Dagger factory producing a new DefaultAvastAppsProvider on each get, with the PackageManager
 * fetched from its provider every time; create is the static entry point.
 */
package com.avast.android.feed.internal.params.apps;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultAvastAppsProvider_Factory implements Factory<DefaultAvastAppsProvider> {
  private final Provider<PackageManager> packageManagerProvider;

  public DefaultAvastAppsProvider_Factory(Provider<PackageManager> packageManagerProvider) {
    // Checked only when assertions are enabled.
    assert packageManagerProvider != null;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public DefaultAvastAppsProvider get() {
    return newInstance();
  }

  public DefaultAvastAppsProvider newInstance() {
    return new DefaultAvastAppsProvider(packageManagerProvider.get());
  }

  /**
   * Only wraps the given provider; no PackageManager is fetched until get.
   */
  public static Factory<DefaultAvastAppsProvider> create(Provider<PackageManager> packageManagerProvider) {
    return new DefaultAvastAppsProvider_Factory(packageManagerProvider);
  }
}
