/*
 * Fills a SendBinarySmsFragment's injected fields from four providers. The constructor stores the
 * providers and create is the factory entry point. injectMembers first hands the ref watcher and
 * tracker to the base fragment's injector, then assigns the presenter and toolbar owner directly.
 */
package com.avast.android.antitheft.binary.fragment;

import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.antitheft.binary.presenter.SendBinarySmsPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendBinarySmsFragment_MembersInjector implements MembersInjector<SendBinarySmsFragment> {
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<SendBinarySmsPresenterImpl> presenterProvider;
  private final Provider<ToolbarOwner> toolbarOwnerProvider;

  /**
   * Each provider is checked for null only when Java assertions are enabled; otherwise a null is
   * stored and fails later, when injection calls get() on it.
   */
  public SendBinarySmsFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider, Provider<SendBinarySmsPresenterImpl> presenterProvider, Provider<ToolbarOwner> toolbarOwnerProvider) {  
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toolbarOwnerProvider != null;
    this.toolbarOwnerProvider = toolbarOwnerProvider;
  }

  public static MembersInjector<SendBinarySmsFragment> create(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider, Provider<SendBinarySmsPresenterImpl> presenterProvider, Provider<ToolbarOwner> toolbarOwnerProvider) {  
      return new SendBinarySmsFragment_MembersInjector(refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
  }

  @Override
  public void injectMembers(SendBinarySmsFragment instance) {  
    // Rejects a null target up front, so the failure names its cause instead of surfacing inside a
    // base-class injector call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set first, through the base injector, and the fragment's own
    // fields after them.
    AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
    // get() is called once per injection; whether it returns a shared instance or a new one
    // depends on the provider.
    instance.mPresenter = presenterProvider.get();
    instance.mToolbarOwner = toolbarOwnerProvider.get();
  }
}
