/*
 * Injects ProtectionSettingsFragment from eight Dagger providers. injectMembers first fills the
 * two base-class fields, ref watcher and tracker, through AntiTheftBaseFragment_MembersInjector.
 * It then assigns the presenter, toolbar owner, tab layout owner, options menu owner, activity
 * owner and child fragment manager wrapper directly to the fragment's fields. create is a static
 * factory that forwards the providers in the same order to the constructor. Nothing is cached
 * here, so each injectMembers call asks every provider again.
 */
package com.avast.android.antitheft.settings.protection.ui.fragment;

import com.avast.android.antitheft.base.activity.TabLayoutOwner;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.antitheft.settings.protection.presenter.ProtectionSettingsPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.ChildFragmentManagerWrapper;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProtectionSettingsFragment_MembersInjector implements MembersInjector<ProtectionSettingsFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ProtectionSettingsPresenterImpl> presenterProvider;

  private final Provider<ToolbarOwner> toolbarOwnerProvider;

  /**
   * Supplies the fragment's mAppBarOwner field; the field and provider names differ, so match them
   * by type.
   */
  private final Provider<TabLayoutOwner> tabLayoutOwnerProvider;

  private final Provider<MortarOptionsMenuOwner> optionsMenuOwnerProvider;

  private final Provider<MortarActivityOwner> activityOwnerProvider;

  /**
   * Supplies the fragment's mChildFragmentManagerWrapper field.
   */
  private final Provider<ChildFragmentManagerWrapper> childFragmentManagerProvider;

  /**
   * Each null check runs only when Java assertions are enabled. Without them a null provider is
   * stored and fails on its get() in injectMembers.
   */
  public ProtectionSettingsFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider, Provider<ProtectionSettingsPresenterImpl> presenterProvider, Provider<ToolbarOwner> toolbarOwnerProvider, Provider<TabLayoutOwner> tabLayoutOwnerProvider, Provider<MortarOptionsMenuOwner> optionsMenuOwnerProvider, Provider<MortarActivityOwner> activityOwnerProvider, Provider<ChildFragmentManagerWrapper> childFragmentManagerProvider) {  
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toolbarOwnerProvider != null;
    this.toolbarOwnerProvider = toolbarOwnerProvider;
    assert tabLayoutOwnerProvider != null;
    this.tabLayoutOwnerProvider = tabLayoutOwnerProvider;
    assert optionsMenuOwnerProvider != null;
    this.optionsMenuOwnerProvider = optionsMenuOwnerProvider;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
    assert childFragmentManagerProvider != null;
    this.childFragmentManagerProvider = childFragmentManagerProvider;
  }

  /**
   * The argument order here must stay the same as the constructor's, since create passes its
   * parameters straight through.
   */
  public static MembersInjector<ProtectionSettingsFragment> create(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider, Provider<ProtectionSettingsPresenterImpl> presenterProvider, Provider<ToolbarOwner> toolbarOwnerProvider, Provider<TabLayoutOwner> tabLayoutOwnerProvider, Provider<MortarOptionsMenuOwner> optionsMenuOwnerProvider, Provider<MortarActivityOwner> activityOwnerProvider, Provider<ChildFragmentManagerWrapper> childFragmentManagerProvider) {  
      return new ProtectionSettingsFragment_MembersInjector(refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider, tabLayoutOwnerProvider, optionsMenuOwnerProvider, activityOwnerProvider, childFragmentManagerProvider);
  }

  @Override
  public void injectMembers(ProtectionSettingsFragment instance) {  
    // An explicit null check, so the failure message names the cause rather than surfacing as an
    // exception on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, matching superclass-before-subclass order. The helpers
    // take the provider itself and call it inside.
    AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
    // Each get() may build a new object or return a scoped one. The fragment keeps whatever comes
    // back until it is injected again.
    instance.mPresenter = presenterProvider.get();
    instance.mToolbarOwner = toolbarOwnerProvider.get();
    instance.mAppBarOwner = tabLayoutOwnerProvider.get();
    // The fragment adds itself as a listener on this owner in onCreateView, so the owner must be
    // injected before the view is created.
    instance.mOptionsMenuOwner = optionsMenuOwnerProvider.get();
    instance.mActivityOwner = activityOwnerProvider.get();
    instance.mChildFragmentManagerWrapper = childFragmentManagerProvider.get();
  }

}
