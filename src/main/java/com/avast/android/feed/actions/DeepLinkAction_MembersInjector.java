/*
 * Dagger members injector for DeepLinkAction. create wraps a FeedConfig provider and a
 * PackageManager provider, and injectMembers pulls a value from each provider into the matching
 * field, rejecting a null instance with NullPointerException. The static inject methods set a
 * single field from a given provider.
 */
package com.avast.android.feed.actions;

import android.content.pm.PackageManager;

import com.avast.android.feed.FeedConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkAction_MembersInjector implements MembersInjector<DeepLinkAction> {
  private final Provider<FeedConfig> feedConfigProvider;

  private final Provider<PackageManager> packageManagerProvider;

  public DeepLinkAction_MembersInjector(
      Provider<FeedConfig> feedConfigProvider, Provider<PackageManager> packageManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later on get.
    assert feedConfigProvider != null;
    this.feedConfigProvider = feedConfigProvider;
    assert packageManagerProvider != null;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public void injectMembers(DeepLinkAction instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks the providers again, so what the action receives depends on each provider's
    // scope.
    instance.mFeedConfig = feedConfigProvider.get();
    instance.mPackageManager = packageManagerProvider.get();
  }

  public static MembersInjector<DeepLinkAction> create(
      Provider<FeedConfig> feedConfigProvider, Provider<PackageManager> packageManagerProvider) {
    return new DeepLinkAction_MembersInjector(feedConfigProvider, packageManagerProvider);
  }

  public static void injectMFeedConfig(
      DeepLinkAction instance, Provider<FeedConfig> feedConfigProvider) {
    instance.mFeedConfig = feedConfigProvider.get();
  }

  public static void injectMPackageManager(
      DeepLinkAction instance, Provider<PackageManager> packageManagerProvider) {
    instance.mPackageManager = packageManagerProvider.get();
  }
}
