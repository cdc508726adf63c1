/*
 * Injects ActivationFragment's dependencies. The two inherited fields, ref watcher and tracker, go
 * through the AntiTheftBaseFragment_MembersInjector helpers. The fragment's own three fields are
 * assigned directly from provider.get(). The constructor only stores the providers, so every
 * dependency is resolved when injectMembers runs.
 */
package com.avast.android.antitheft.activation.fragment;

import com.avast.android.antitheft.activation.presenter.ActivationPresenterImpl;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationFragment_MembersInjector implements MembersInjector<ActivationFragment> {
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<ActivationPresenterImpl> presenterProvider;
  private final Provider<ToolbarOwner> toolbarOwnerProvider;
  private final Provider<AntiTheft> antiTheftProvider;

  public ActivationFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider, Provider<ActivationPresenterImpl> presenterProvider, Provider<ToolbarOwner> toolbarOwnerProvider, Provider<AntiTheft> antiTheftProvider) {  
    // These asserts are active only with assertions enabled. Otherwise a null provider is stored
    // and first fails when injectMembers calls get on it, or hands it to a helper.
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toolbarOwnerProvider != null;
    this.toolbarOwnerProvider = toolbarOwnerProvider;
    assert antiTheftProvider != null;
    this.antiTheftProvider = antiTheftProvider;
  }

  public static MembersInjector<ActivationFragment> create(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider, Provider<ActivationPresenterImpl> presenterProvider, Provider<ToolbarOwner> toolbarOwnerProvider, Provider<AntiTheft> antiTheftProvider) {
    return new ActivationFragment_MembersInjector(refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider, antiTheftProvider);
  }

  @Override
  public void injectMembers(ActivationFragment instance) {  
    // Rejecting a null fragment first ensures no helper and no get call runs for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the fragment's own fields.
    AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance , refWatcherProvider);
    AntiTheftBaseFragment_MembersInjector.injectTracker(instance , trackerProvider);
    // get is called on every injectMembers call. Whether the fragment receives a new object or a
    // shared one depends on how each provider is scoped.
    instance.mPresenter = presenterProvider.get();
    instance.mToolbarOwner = toolbarOwnerProvider.get();
    instance.mAntiTheft = antiTheftProvider.get();
  }
}
