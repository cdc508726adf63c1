/*
 * Dependency injector for FeedbackFeedOverlayView: it holds one Provider each for the package
 * manager, the tracker and the feed config and, in injectMembers, copies a value from each into
 * the view's fields. The static inject methods set a single field from a provider passed in.
 */
package com.avast.android.feed.cards.rating;

import android.content.pm.PackageManager;

import com.avast.android.feed.FeedConfig;
import com.avast.android.tracking.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFeedOverlayView_MembersInjector implements MembersInjector<FeedbackFeedOverlayView> {
  private final Provider<PackageManager> packageManagerProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<FeedConfig> feedConfigProvider;

  public FeedbackFeedOverlayView_MembersInjector(Provider<PackageManager> packageManagerProvider, Provider<Tracker> trackerProvider, Provider<FeedConfig> feedConfigProvider) {  
    // These asserts check for null providers only when the runtime has assertions enabled;
    // otherwise a null provider fails later, in injectMembers.
    assert packageManagerProvider != null;
    this.packageManagerProvider = packageManagerProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert feedConfigProvider != null;
    this.feedConfigProvider = feedConfigProvider;
  }

  public static MembersInjector<FeedbackFeedOverlayView> create(Provider<PackageManager> packageManagerProvider, Provider<Tracker> trackerProvider, Provider<FeedConfig> feedConfigProvider) {  
      return new FeedbackFeedOverlayView_MembersInjector(packageManagerProvider, trackerProvider, feedConfigProvider);
  }

  @Override
  public void injectMembers(FeedbackFeedOverlayView instance) {
    if (instance == null) {
      // A null target fails with an explicit message before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so each view receives whatever the provider hands out at
    // that moment.
    instance.mPackageManager = packageManagerProvider.get();
    instance.mTracker = trackerProvider.get();
    instance.mFeedConfig = feedConfigProvider.get();
  }

  public static void injectMPackageManager(FeedbackFeedOverlayView instance, Provider<PackageManager> mPackageManagerProvider) {
    instance.mPackageManager = mPackageManagerProvider.get();
  }

  public static void injectMTracker(FeedbackFeedOverlayView instance, Provider<Tracker> mTrackerProvider) {
    instance.mTracker = mTrackerProvider.get();
  }

  public static void injectMFeedConfig(FeedbackFeedOverlayView instance, Provider<FeedConfig> mFeedConfigProvider) {
    instance.mFeedConfig = mFeedConfigProvider.get();
  }
}
