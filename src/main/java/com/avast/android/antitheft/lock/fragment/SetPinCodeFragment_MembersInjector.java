/*
 * Fills the @Inject fields of a SetPinCodeFragment from five providers. The base-fragment fields
 * (leak watcher and tracker) are set first through AntiTheftBaseFragment_MembersInjector. The
 * presenter, toolbar owner and settings model are then assigned to the package-private fields.
 * Each injectMembers call asks every provider for a value; whether that is a shared instance
 * depends on how the provider is scoped.
 */
package com.avast.android.antitheft.lock.fragment;

import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.antitheft.lock.presenter.SetPinCodePresenterImpl;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPinCodeFragment_MembersInjector implements MembersInjector<SetPinCodeFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<SetPinCodePresenterImpl> presenterProvider;

  private final Provider<ToolbarOwner> toolbarOwnerProvider;

  private final Provider<AppSettingsModel> settingsProvider;

  public SetPinCodeFragment_MembersInjector(
      Provider<RefWatcher> refWatcherProvider,
      Provider<Tracker> trackerProvider,
      Provider<SetPinCodePresenterImpl> presenterProvider,
      Provider<ToolbarOwner> toolbarOwnerProvider,
      Provider<AppSettingsModel> settingsProvider) {
    // With assertions disabled these checks do nothing, and a null provider only fails when
    // injectMembers calls get() on it.
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toolbarOwnerProvider != null;
    this.toolbarOwnerProvider = toolbarOwnerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Must complete before onViewCreated, which calls mPresenter, mToolbarOwner and
   * mAppSettingsModel. A null fragment is rejected with a NullPointerException.
   */
  @Override
  public void injectMembers(SetPinCodeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
    instance.mPresenter = presenterProvider.get();
    instance.mToolbarOwner = toolbarOwnerProvider.get();
    instance.mAppSettingsModel = settingsProvider.get();
  }

  /**
   * Static factory that forwards to the constructor with the same argument order.
   */
  public static MembersInjector<SetPinCodeFragment> create(
      Provider<RefWatcher> refWatcherProvider,
      Provider<Tracker> trackerProvider,
      Provider<SetPinCodePresenterImpl> presenterProvider,
      Provider<ToolbarOwner> toolbarOwnerProvider,
      Provider<AppSettingsModel> settingsProvider) {
    return new SetPinCodeFragment_MembersInjector(
        refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider, settingsProvider);
  }
}
