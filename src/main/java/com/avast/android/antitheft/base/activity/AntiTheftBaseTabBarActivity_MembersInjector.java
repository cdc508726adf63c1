/*
 * Injects an AntiTheftBaseTabBarActivity: the same eleven base-activity fields as the base
 * injector, plus mTabLayoutOwner, from twelve stored Providers. injectMembers repeats every base
 * assignment inline instead of calling the base injector, then sets the tab owner last. Only the
 * tab owner has its own static helper here; because this activity is a subclass, the base fields
 * can also be set with the base injector's static helpers.
 */
package com.avast.android.antitheft.base.activity;

import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.tracking.BurgerProvider;
import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentManagerWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragmentActivity_MembersInjector;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Mirrors the base injector field for field. A field added to AntiTheftBaseActivity must also be
 * added here, or tab-bar activities will leave it unset.
 */
public final class AntiTheftBaseTabBarActivity_MembersInjector implements MembersInjector<AntiTheftBaseTabBarActivity> {
  private final Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider;
  private final Provider<Bus> mBusProvider;
  private final Provider<AppSettingsModel> mAppSettingsModelProvider;
  private final Provider<MortarActivityOwner> mActivityOwnerProvider;
  private final Provider<MortarOptionsMenuOwner> mOptionsMenuOwnerProvider;
  private final Provider<ToolbarOwner> mToolbarOwnerProvider;
  private final Provider<RefWatcher> mRefWatcherProvider;
  private final Provider<ActionModeOwner> mActionModeOwnerProvider;
  private final Provider<MortarDialogWrapper> mDialogWrapperProvider;
  private final Provider<Tracker> mTrackerProvider;
  private final Provider<BurgerProvider> mBurgerProvider;
  /**
   * The only provider without a counterpart in the base injector.
   */
  private final Provider<TabLayoutOwner> mTabLayoutOwnerProvider;

  /**
   * The parameter order matches the base constructor, with the tab owner provider appended last;
   * create relies on this same order.
   */
  public AntiTheftBaseTabBarActivity_MembersInjector(
      Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider,
      Provider<Bus> mBusProvider,
      Provider<AppSettingsModel> mAppSettingsModelProvider,
      Provider<MortarActivityOwner> mActivityOwnerProvider,
      Provider<MortarOptionsMenuOwner> mOptionsMenuOwnerProvider,
      Provider<ToolbarOwner> mToolbarOwnerProvider,
      Provider<RefWatcher> mRefWatcherProvider,
      Provider<ActionModeOwner> mActionModeOwnerProvider,
      Provider<MortarDialogWrapper> mDialogWrapperProvider,
      Provider<Tracker> mTrackerProvider,
      Provider<BurgerProvider> mBurgerProvider,
      Provider<TabLayoutOwner> mTabLayoutOwnerProvider) {  
      assert fragmentManagerWrapperProvider != null;
    this.fragmentManagerWrapperProvider = fragmentManagerWrapperProvider;
      assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
      assert mAppSettingsModelProvider != null;
    this.mAppSettingsModelProvider = mAppSettingsModelProvider;
      assert mActivityOwnerProvider != null;
    this.mActivityOwnerProvider = mActivityOwnerProvider;
      assert mOptionsMenuOwnerProvider != null;
    this.mOptionsMenuOwnerProvider = mOptionsMenuOwnerProvider;
      assert mToolbarOwnerProvider != null;
    this.mToolbarOwnerProvider = mToolbarOwnerProvider;
      assert mRefWatcherProvider != null;
    this.mRefWatcherProvider = mRefWatcherProvider;
      assert mActionModeOwnerProvider != null;
    this.mActionModeOwnerProvider = mActionModeOwnerProvider;
      assert mDialogWrapperProvider != null;
    this.mDialogWrapperProvider = mDialogWrapperProvider;
      assert mTrackerProvider != null;
    this.mTrackerProvider = mTrackerProvider;
      assert mBurgerProvider != null;
    this.mBurgerProvider = mBurgerProvider;
      assert mTabLayoutOwnerProvider != null;
    this.mTabLayoutOwnerProvider = mTabLayoutOwnerProvider;
  }

  /**
   * The component calls this with all twelve providers, in the same order as the constructor.
   */
  public static MembersInjector<AntiTheftBaseTabBarActivity> create(
      Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider,
      Provider<Bus> mBusProvider,
      Provider<AppSettingsModel> mAppSettingsModelProvider,
      Provider<MortarActivityOwner> mActivityOwnerProvider,
      Provider<MortarOptionsMenuOwner> mOptionsMenuOwnerProvider,
      Provider<ToolbarOwner> mToolbarOwnerProvider,
      Provider<RefWatcher> mRefWatcherProvider,
      Provider<ActionModeOwner> mActionModeOwnerProvider,
      Provider<MortarDialogWrapper> mDialogWrapperProvider,
      Provider<Tracker> mTrackerProvider,
      Provider<BurgerProvider> mBurgerProvider,
      Provider<TabLayoutOwner> mTabLayoutOwnerProvider) {  
      return new AntiTheftBaseTabBarActivity_MembersInjector(fragmentManagerWrapperProvider, mBusProvider, mAppSettingsModelProvider, mActivityOwnerProvider, mOptionsMenuOwnerProvider, mToolbarOwnerProvider, mRefWatcherProvider, mActionModeOwnerProvider, mDialogWrapperProvider, mTrackerProvider, mBurgerProvider, mTabLayoutOwnerProvider);
  }

  @Override
  public void injectMembers(AntiTheftBaseTabBarActivity instance) {  
    // Rejects a null activity before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // As in the base injector, the wrapper field of the Mortar superclass goes through that
    // class's helper first, and the Bus assignment shares this line.
    MortarFragmentActivity_MembersInjector.injectFragmentManagerWrapperFrom(instance, fragmentManagerWrapperProvider);    instance.mBus = mBusProvider.get();
    instance.mAppSettingsModel = mAppSettingsModelProvider.get();
    instance.mActivityOwner = mActivityOwnerProvider.get();
    instance.mOptionsMenuOwner = mOptionsMenuOwnerProvider.get();
    instance.mToolbarOwner = mToolbarOwnerProvider.get();
    instance.mRefWatcher = mRefWatcherProvider.get();
    instance.mActionModeOwner = mActionModeOwnerProvider.get();
    instance.mDialogWrapper = mDialogWrapperProvider.get();
    instance.mTracker = mTrackerProvider.get();
    instance.mBurgerProvider = mBurgerProvider.get();
    // Assigned after all base fields, so a failure in this provider leaves every base field
    // already filled.
    instance.mTabLayoutOwner = mTabLayoutOwnerProvider.get();
  }

  /**
   * Calls get() once per invocation and replaces the current owner; it does not call dropView on
   * the owner being replaced.
   */
  public static void injectTabLayoutOwner(AntiTheftBaseTabBarActivity instance, Provider<TabLayoutOwner> mTabLayoutOwnerProvider) {
    instance.mTabLayoutOwner = mTabLayoutOwnerProvider.get();
  }
}
