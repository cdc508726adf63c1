/*
 * Dagger members injector for RequestPermissionsIntroFragment. It holds four providers from its
 * constructor or create. On injectMembers it first delegates the ref watcher and tracker to the
 * base fragment's injector. It then assigns the intro presenter and the toolbar owner taken from
 * their own providers.
 */
package com.avast.android.antitheft.activation.fragment;

import com.avast.android.antitheft.activation.presenter.RequestPermissionsIntroPresenterImpl;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestPermissionsIntroFragment_MembersInjector implements MembersInjector<RequestPermissionsIntroFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<RequestPermissionsIntroPresenterImpl> mPresenterProvider;

  private final Provider<ToolbarOwner> mToolbarOwnerProvider;

  public RequestPermissionsIntroFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider, Provider<RequestPermissionsIntroPresenterImpl> mPresenterProvider, Provider<ToolbarOwner> mToolbarOwnerProvider) {  
    // Null providers are caught here only when Java assertions are enabled; with assertions off, a
    // null provider is stored as it is.
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mToolbarOwnerProvider != null;
    this.mToolbarOwnerProvider = mToolbarOwnerProvider;
  }

  public static MembersInjector<RequestPermissionsIntroFragment> create(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider, Provider<RequestPermissionsIntroPresenterImpl> mPresenterProvider, Provider<ToolbarOwner> mToolbarOwnerProvider) {  
      return new RequestPermissionsIntroFragment_MembersInjector(refWatcherProvider, trackerProvider, mPresenterProvider, mToolbarOwnerProvider);
  }

  @Override
  public void injectMembers(RequestPermissionsIntroFragment instance) {  
    // A null fragment triggers a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class dependencies are set before the fragment's own. Each injection calls get on every
    // provider again rather than reusing an earlier result.
    AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
    instance.mPresenter = mPresenterProvider.get();
    instance.mToolbarOwner = mToolbarOwnerProvider.get();
  }
}
