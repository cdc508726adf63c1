/*
 * Dagger members injector that fills the injected fields of RequestPermissionsFragment. It keeps
 * one Provider per dependency, passed in through the constructor or create. Each injectMembers
 * call first lets AntiTheftBaseFragment_MembersInjector set the base-class ref watcher and
 * tracker. It then takes the presenter and the toolbar owner from their providers and writes them
 * into the fragment.
 */
package com.avast.android.antitheft.activation.fragment;

import com.avast.android.antitheft.activation.presenter.RequestPermissionsPresenterImpl;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestPermissionsFragment_MembersInjector implements MembersInjector<RequestPermissionsFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<RequestPermissionsPresenterImpl> mPresenterProvider;

  private final Provider<ToolbarOwner> mToolbarOwnerProvider;

  public RequestPermissionsFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider, Provider<RequestPermissionsPresenterImpl> mPresenterProvider, Provider<ToolbarOwner> mToolbarOwnerProvider) {  
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider is stored without complaint.
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mToolbarOwnerProvider != null;
    this.mToolbarOwnerProvider = mToolbarOwnerProvider;
  }

  public static MembersInjector<RequestPermissionsFragment> create(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider, Provider<RequestPermissionsPresenterImpl> mPresenterProvider, Provider<ToolbarOwner> mToolbarOwnerProvider) {  
      return new RequestPermissionsFragment_MembersInjector(refWatcherProvider, trackerProvider, mPresenterProvider, mToolbarOwnerProvider);
  }

  @Override
  public void injectMembers(RequestPermissionsFragment instance) {  
    // A null fragment is rejected with a NullPointerException before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, then the fragment's own fields. Each call asks every
    // provider again, so whether the fragment gets a shared or a fresh instance depends on how the
    // provider is bound.
    AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
    instance.mPresenter = mPresenterProvider.get();
    instance.mToolbarOwner = mToolbarOwnerProvider.get();
  }
}
