/*
 * Fills the injectable fields of an SmsActivationIntroFragment from four Dagger providers. The
 * providers are captured once, either through the constructor or the static create factory, and
 * injectMembers can then be called for any number of fragment instances. Each call first hands the
 * inherited ref watcher and tracker fields to AntiTheftBaseFragment_MembersInjector and then
 * assigns the presenter and toolbar owner directly. Direct assignment works because those fields
 * are not private and the injector sits in the fragment's own package.
 */
package com.avast.android.antitheft.activation.fragment;

import com.avast.android.antitheft.activation.presenter.SmsActivationIntroPresenterImpl;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsActivationIntroFragment_MembersInjector implements MembersInjector<SmsActivationIntroFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<SmsActivationIntroPresenterImpl> presenterProvider;

  private final Provider<ToolbarOwner> toolbarOwnerProvider;

  public SmsActivationIntroFragment_MembersInjector(
      Provider<RefWatcher> refWatcherProvider,
      Provider<Tracker> trackerProvider,
      Provider<SmsActivationIntroPresenterImpl> presenterProvider,
      Provider<ToolbarOwner> toolbarOwnerProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at its first get().
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toolbarOwnerProvider != null;
    this.toolbarOwnerProvider = toolbarOwnerProvider;
  }

  public static MembersInjector<SmsActivationIntroFragment> create(
      Provider<RefWatcher> refWatcherProvider,
      Provider<Tracker> trackerProvider,
      Provider<SmsActivationIntroPresenterImpl> presenterProvider,
      Provider<ToolbarOwner> toolbarOwnerProvider) {  
      return new SmsActivationIntroFragment_MembersInjector(refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
  }

  @Override
  public void injectMembers(SmsActivationIntroFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the fragment's own. Each value is whatever the provider's
    // get() returns at this moment, so whether instances are shared is decided by the provider's
    // scope.
    AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
    instance.mPresenter = presenterProvider.get();
    instance.mToolbarOwner = toolbarOwnerProvider.get();
  }
}
