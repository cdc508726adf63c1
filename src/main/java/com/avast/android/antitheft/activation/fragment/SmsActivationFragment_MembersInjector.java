/*
 * Dagger members injector for SmsActivationFragment. It stores four providers given to its
 * constructor or to create. Each injectMembers call first routes the ref watcher and tracker
 * through AntiTheftBaseFragment_MembersInjector. It then fills the presenter and toolbar-owner
 * fields from their providers.
 */
package com.avast.android.antitheft.activation.fragment;

import com.avast.android.antitheft.activation.presenter.SmsActivationPresenterImpl;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsActivationFragment_MembersInjector implements MembersInjector<SmsActivationFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<SmsActivationPresenterImpl> mPresenterProvider;

  private final Provider<ToolbarOwner> mToolbarOwnerProvider;

  public SmsActivationFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider, Provider<SmsActivationPresenterImpl> mPresenterProvider, Provider<ToolbarOwner> mToolbarOwnerProvider) {  
    // Providers are checked for null only with assertions enabled; otherwise a null provider is
    // kept.
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mToolbarOwnerProvider != null;
    this.mToolbarOwnerProvider = mToolbarOwnerProvider;
  }

  public static MembersInjector<SmsActivationFragment> create(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider, Provider<SmsActivationPresenterImpl> mPresenterProvider, Provider<ToolbarOwner> mToolbarOwnerProvider) {  
      return new SmsActivationFragment_MembersInjector(refWatcherProvider, trackerProvider, mPresenterProvider, mToolbarOwnerProvider);
  }

  @Override
  public void injectMembers(SmsActivationFragment instance) {  
    // A null target fragment is refused with a NullPointerException before injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields come first and the fragment's own fields follow. Providers are queried
    // anew on every call.
    AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
    instance.mPresenter = mPresenterProvider.get();
    instance.mToolbarOwner = mToolbarOwnerProvider.get();
  }
}
