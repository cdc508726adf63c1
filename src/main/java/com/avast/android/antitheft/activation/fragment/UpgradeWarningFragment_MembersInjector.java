/*
 * Injects an UpgradeWarningFragment from three providers: the inherited ref watcher and tracker,
 * plus the upgrade warning presenter. There is no toolbar owner provider, matching a fragment
 * without a toolbar. injectMembers rejects null, delegates the inherited fields to
 * AntiTheftBaseFragment_MembersInjector and then writes mPresenter directly, which only works
 * while that field is non-private and in this package.
 */
package com.avast.android.antitheft.activation.fragment;

import com.avast.android.antitheft.activation.presenter.UpgradeWarningPresenterImpl;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeWarningFragment_MembersInjector implements MembersInjector<UpgradeWarningFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<UpgradeWarningPresenterImpl> presenterProvider;

  public UpgradeWarningFragment_MembersInjector(
      Provider<RefWatcher> refWatcherProvider,
      Provider<Tracker> trackerProvider,
      Provider<UpgradeWarningPresenterImpl> presenterProvider) {  
    // These asserts are skipped unless assertions are enabled, so a null provider only fails when
    // get() is called.
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpgradeWarningFragment> create(
      Provider<RefWatcher> refWatcherProvider,
      Provider<Tracker> trackerProvider,
      Provider<UpgradeWarningPresenterImpl> presenterProvider) {  
      return new UpgradeWarningFragment_MembersInjector(refWatcherProvider, trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpgradeWarningFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
    // The fragment receives whatever presenter the provider returns at this call; sharing across
    // fragments depends on the provider's scope.
    instance.mPresenter = presenterProvider.get();
  }
}
