package com.avast.android.antitheft.base.fragment;

import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AntiTheftBaseFragment_MembersInjector implements MembersInjector<AntiTheftBaseFragment> {
  private final Provider<RefWatcher> mRefWatcherProvider;

  private final Provider<Tracker> mTrackerProvider;

  public AntiTheftBaseFragment_MembersInjector(
      Provider<RefWatcher> mRefWatcherProvider, Provider<Tracker> mTrackerProvider) {
    assert mRefWatcherProvider != null;
    this.mRefWatcherProvider = mRefWatcherProvider;
    assert mTrackerProvider != null;
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<AntiTheftBaseFragment> create(
      Provider<RefWatcher> mRefWatcherProvider, Provider<Tracker> mTrackerProvider) {
    return new AntiTheftBaseFragment_MembersInjector(mRefWatcherProvider, mTrackerProvider);
  }

  @Override
  public void injectMembers(AntiTheftBaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRefWatcher = mRefWatcherProvider.get();
    instance.mTracker = mTrackerProvider.get();
  }

  public static void injectRefWatcher(
      AntiTheftBaseFragment instance, Provider<RefWatcher> mRefWatcherProvider) {
    instance.mRefWatcher = mRefWatcherProvider.get();
  }

  public static void injectTracker(
      AntiTheftBaseFragment instance, Provider<Tracker> mTrackerProvider) {
    instance.mTracker = mTrackerProvider.get();
  }
}
