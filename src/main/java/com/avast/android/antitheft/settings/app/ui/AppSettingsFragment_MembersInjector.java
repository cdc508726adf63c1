/*
 * Implements Dagger's MembersInjector for AppSettingsFragment, holding four providers that create
 * passes to the constructor. injectMembers first sets the AntiTheftBaseFragment fields, the ref
 * watcher and the tracker, through that class's static helpers. It then writes the presenter and
 * the toolbar owner straight into the fragment.
 */
package com.avast.android.antitheft.settings.app.ui;

import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.antitheft.settings.app.presenter.AppSettingsPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSettingsFragment_MembersInjector implements MembersInjector<AppSettingsFragment> {
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<AppSettingsPresenterImpl> presenterProvider;
  private final Provider<ToolbarOwner> toolbarOwnerProvider;

  public AppSettingsFragment_MembersInjector(
      Provider<RefWatcher> refWatcherProvider,
      Provider<Tracker> trackerProvider,
      Provider<AppSettingsPresenterImpl> presenterProvider,
      Provider<ToolbarOwner> toolbarOwnerProvider) {  
    // These assert checks run only when assertions are enabled; otherwise a null provider fails
    // once injectMembers calls it.
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toolbarOwnerProvider != null;
    this.toolbarOwnerProvider = toolbarOwnerProvider;
  }

  public static MembersInjector<AppSettingsFragment> create(
      Provider<RefWatcher> refWatcherProvider,
      Provider<Tracker> trackerProvider,
      Provider<AppSettingsPresenterImpl> presenterProvider,
      Provider<ToolbarOwner> toolbarOwnerProvider) {  
    return new AppSettingsFragment_MembersInjector(refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
  }

  @Override
  public void injectMembers(AppSettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
    // A direct assignment works because mPresenter and mToolbarOwner are package-private fields in
    // the same package.
    instance.mPresenter = presenterProvider.get();
    instance.mToolbarOwner = toolbarOwnerProvider.get();
  }
}
