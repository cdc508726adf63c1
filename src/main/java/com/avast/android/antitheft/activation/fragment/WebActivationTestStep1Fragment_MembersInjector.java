/*
 * Fills the injected fields of a WebActivationTestStep1Fragment from four providers held since
 * construction. injectMembers sets the base fragment's ref watcher and tracker first, then the
 * presenter and toolbar owner. Each provider's get is called once per injected instance.
 */
package com.avast.android.antitheft.activation.fragment;

import com.avast.android.antitheft.activation.presenter.WebActivationTestStep1PresenterImpl;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivationTestStep1Fragment_MembersInjector implements MembersInjector<WebActivationTestStep1Fragment> {
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<WebActivationTestStep1PresenterImpl> presenterProvider;
  private final Provider<ToolbarOwner> toolbarOwnerProvider;

  /**
   * The asserts reject null providers only when assertions are enabled; otherwise a null provider
   * shows up as an exception during injectMembers.
   */
  public WebActivationTestStep1Fragment_MembersInjector(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider, Provider<WebActivationTestStep1PresenterImpl> presenterProvider, Provider<ToolbarOwner> toolbarOwnerProvider) {  
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toolbarOwnerProvider != null;
    this.toolbarOwnerProvider = toolbarOwnerProvider;
  }

  /**
   * Static factory that forwards all four providers to the constructor unchanged.
   */
  public static MembersInjector<WebActivationTestStep1Fragment> create(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider, Provider<WebActivationTestStep1PresenterImpl> presenterProvider, Provider<ToolbarOwner> toolbarOwnerProvider) {  
      return new WebActivationTestStep1Fragment_MembersInjector(refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
  }

  @Override
  public void injectMembers(WebActivationTestStep1Fragment instance) {  
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Fields of the base fragment are filled through its own injector, ahead of this fragment's
    // presenter and toolbar owner.
    AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);  
    AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);  
    instance.mPresenter = presenterProvider.get();  
    instance.mToolbarOwner = toolbarOwnerProvider.get();  
  }
}
