/*
 * Injects an SmsActivationTestStep1Fragment from four providers that are captured once, through
 * the constructor or the static create factory. injectMembers rejects a null fragment, delegates
 * the inherited ref watcher and tracker fields to AntiTheftBaseFragment_MembersInjector, and then
 * writes the step-1 presenter and toolbar owner straight into the fragment's package-visible
 * fields. Any number of fragments can be injected by one instance, each getting whatever the
 * providers return at call time.
 */
package com.avast.android.antitheft.activation.fragment;

import com.avast.android.antitheft.activation.presenter.SmsActivationTestStep1PresenterImpl;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsActivationTestStep1Fragment_MembersInjector implements MembersInjector<SmsActivationTestStep1Fragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<SmsActivationTestStep1PresenterImpl> presenterProvider;

  private final Provider<ToolbarOwner> toolbarOwnerProvider;

  public SmsActivationTestStep1Fragment_MembersInjector(
      Provider<RefWatcher> refWatcherProvider,
      Provider<Tracker> trackerProvider,
      Provider<SmsActivationTestStep1PresenterImpl> presenterProvider,
      Provider<ToolbarOwner> toolbarOwnerProvider) {  
    // With assertions disabled these checks do nothing, and a null provider is kept until get() is
    // called on it.
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toolbarOwnerProvider != null;
    this.toolbarOwnerProvider = toolbarOwnerProvider;
  }

  public static MembersInjector<SmsActivationTestStep1Fragment> create(
      Provider<RefWatcher> refWatcherProvider,
      Provider<Tracker> trackerProvider,
      Provider<SmsActivationTestStep1PresenterImpl> presenterProvider,
      Provider<ToolbarOwner> toolbarOwnerProvider) {  
      return new SmsActivationTestStep1Fragment_MembersInjector(refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
  }

  @Override
  public void injectMembers(SmsActivationTestStep1Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The tracker set here is the mTracker that the fragment's onCreate uses, so this must run
    // before onCreate.
    AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
    // Whether this presenter is shared with earlier fragments depends only on how the provider is
    // scoped.
    instance.mPresenter = presenterProvider.get();
    instance.mToolbarOwner = toolbarOwnerProvider.get();
  }
}
