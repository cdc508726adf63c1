/*
 * Injects CcSettingsScreenFragment from four Dagger providers. injectMembers first fills the base
 * class's ref watcher and tracker through AntiTheftBaseFragment_MembersInjector's static helpers.
 * It then assigns the toolbar owner and presenter directly to the fragment's package-private
 * fields. Every call asks each provider again, so the providers' scopes decide whether instances
 * are shared.
 */
package com.avast.android.antitheft.settings.protection.ui.fragment;

import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.antitheft.settings.protection.presenter.CcSettingsPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CcSettingsScreenFragment_MembersInjector implements MembersInjector<CcSettingsScreenFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ToolbarOwner> toolbarOwnerProvider;

  private final Provider<CcSettingsPresenterImpl> presenterProvider;

  public CcSettingsScreenFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider, Provider<ToolbarOwner> toolbarOwnerProvider, Provider<CcSettingsPresenterImpl> presenterProvider) {  
    // These null checks run only when Java assertions are enabled. Without them a null provider is
    // stored and only fails when injectMembers calls it.
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert toolbarOwnerProvider != null;
    this.toolbarOwnerProvider = toolbarOwnerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that forwards the four providers unchanged to the constructor.
   */
  public static MembersInjector<CcSettingsScreenFragment> create(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider, Provider<ToolbarOwner> toolbarOwnerProvider, Provider<CcSettingsPresenterImpl> presenterProvider) {  
      return new CcSettingsScreenFragment_MembersInjector(refWatcherProvider, trackerProvider, toolbarOwnerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CcSettingsScreenFragment instance) {  
    // An explicit null check, so the failure message names the cause rather than surfacing as an
    // exception on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, matching superclass-before-subclass order. The helpers
    // take the provider itself and call it inside.
    AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
    instance.mToolbarOwner = toolbarOwnerProvider.get();
    instance.mPresenter = presenterProvider.get();
  }

}
