/*
 * Fills the injected fields of a WebActivationTestStep3Fragment from four Dagger providers. The
 * ref watcher and tracker are fields of the base fragment, so they are set through
 * AntiTheftBaseFragment_MembersInjector. The presenter and toolbar owner belong to this fragment
 * and are assigned directly. An instance is built through create or the constructor, and
 * injectMembers is then run on each fragment that needs its fields.
 */
package com.avast.android.antitheft.activation.fragment;

import com.avast.android.antitheft.activation.presenter.WebActivationTestStep3PresenterImpl;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivationTestStep3Fragment_MembersInjector implements MembersInjector<WebActivationTestStep3Fragment> {
  private final Provider<RefWatcher> refWatcher;
  private final Provider<Tracker> tracker;
  private final Provider<WebActivationTestStep3PresenterImpl> presenter;
  private final Provider<ToolbarOwner> toolbarOwner;

  /**
   * The asserts reject a null provider only when the JVM runs with assertions enabled; otherwise a
   * null is stored here and fails only when injectMembers calls get() on it.
   */
  public WebActivationTestStep3Fragment_MembersInjector(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider, Provider<WebActivationTestStep3PresenterImpl> presenterProvider, Provider<ToolbarOwner> toolbarOwnerProvider) {  
    assert refWatcherProvider != null;
    this.refWatcher = refWatcherProvider;
    assert trackerProvider != null;
    this.tracker = trackerProvider;
    assert presenterProvider != null;
    this.presenter = presenterProvider;
    assert toolbarOwnerProvider != null;
    this.toolbarOwner = toolbarOwnerProvider;
  }

  public static MembersInjector<WebActivationTestStep3Fragment> create(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider, Provider<WebActivationTestStep3PresenterImpl> presenterProvider, Provider<ToolbarOwner> toolbarOwnerProvider) {  
      return new WebActivationTestStep3Fragment_MembersInjector(refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
  }

  @Override
  public void injectMembers(WebActivationTestStep3Fragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled first through the base injector, and then the fragment's
    // own fields; mPresenter and mToolbarOwner each take one get() from their provider.
    AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher );    AntiTheftBaseFragment_MembersInjector.injectTracker(instance, tracker );    instance.mPresenter = presenter.get();
    instance.mToolbarOwner = toolbarOwner.get();
  }
}
