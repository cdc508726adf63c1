/*
 * Fills the injectable fields of an AntiTheftBaseActivity from eleven javax.inject Providers, as a
 * Dagger MembersInjector. The constructor, or create, stores the providers once; each
 * injectMembers call then asks every provider for a value and writes it into the activity's
 * package-visible field. The fragment manager wrapper belongs to the MortarFragmentActivity
 * superclass, so it is set through that class's injector helper before the activity's own fields.
 * The static inject* methods each set a single field from a provider passed in, so one field can
 * be filled without building the whole injector.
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
 * Holds no state besides the providers. Whether two injected activities receive the same Bus or
 * Tracker object depends on the providers' scope, not on this class.
 */
public final class AntiTheftBaseActivity_MembersInjector implements MembersInjector<AntiTheftBaseActivity> {
  /**
   * Read by injectMembers only; the static helpers use the provider passed to them instead.
   */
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
   * The asserts only run when assertions are enabled. Otherwise a null provider is stored without
   * complaint and the failure surfaces later, as a NullPointerException from get() inside
   * injectMembers.
   */
  public AntiTheftBaseActivity_MembersInjector(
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
      Provider<BurgerProvider> mBurgerProvider) {  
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
  }

  /**
   * Static factory with the same parameter order as the constructor. The Dagger component passes
   * its providers here, and callers receive the MembersInjector interface type.
   */
  public static MembersInjector<AntiTheftBaseActivity> create(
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
      Provider<BurgerProvider> mBurgerProvider) {  
      return new AntiTheftBaseActivity_MembersInjector(fragmentManagerWrapperProvider, mBusProvider, mAppSettingsModelProvider, mActivityOwnerProvider, mOptionsMenuOwnerProvider, mToolbarOwnerProvider, mRefWatcherProvider, mActionModeOwnerProvider, mDialogWrapperProvider, mTrackerProvider, mBurgerProvider);
  }

  @Override
  public void injectMembers(AntiTheftBaseActivity instance) {  
    // Fails with a clear message before any provider is queried, so a null activity never causes
    // provider side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider calls happen in field order, from the fragment manager wrapper through to the
    // burger provider. If one get() throws, the fields before it are already set and the rest keep
    // their old values. The Bus assignment sits on this same line.
    MortarFragmentActivity_MembersInjector.injectFragmentManagerWrapperFrom(instance, fragmentManagerWrapperProvider);    instance.mBus = mBusProvider.get();
    instance.mAppSettingsModel = mAppSettingsModelProvider.get();
    instance.mActivityOwner = mActivityOwnerProvider.get();
    instance.mOptionsMenuOwner = mOptionsMenuOwnerProvider.get();
    instance.mToolbarOwner = mToolbarOwnerProvider.get();
    instance.mRefWatcher = mRefWatcherProvider.get();
    instance.mActionModeOwner = mActionModeOwnerProvider.get();
    instance.mDialogWrapper = mDialogWrapperProvider.get();
    instance.mTracker = mTrackerProvider.get();
    // The field receives a BurgerProvider object produced by the javax Provider, even though both
    // share the name mBurgerProvider.
    instance.mBurgerProvider = mBurgerProvider.get();
  }

  /**
   * Like the helpers below, this calls get() once per invocation and overwrites the field. A null
   * instance or null provider throws NullPointerException.
   */
  public static void injectBus(AntiTheftBaseActivity instance, Provider<Bus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  public static void injectAppSettingsModel(AntiTheftBaseActivity instance, Provider<AppSettingsModel> mAppSettingsModelProvider) {
    instance.mAppSettingsModel = mAppSettingsModelProvider.get();
  }

  public static void injectActivityOwner(AntiTheftBaseActivity instance, Provider<MortarActivityOwner> mActivityOwnerProvider) {
    instance.mActivityOwner = mActivityOwnerProvider.get();
  }

  public static void injectOptionsMenuOwner(AntiTheftBaseActivity instance, Provider<MortarOptionsMenuOwner> mOptionsMenuOwnerProvider) {
    instance.mOptionsMenuOwner = mOptionsMenuOwnerProvider.get();
  }

  public static void injectToolbarOwner(AntiTheftBaseActivity instance, Provider<ToolbarOwner> mToolbarOwnerProvider) {
    instance.mToolbarOwner = mToolbarOwnerProvider.get();
  }

  public static void injectRefWatcher(AntiTheftBaseActivity instance, Provider<RefWatcher> mRefWatcherProvider) {
    instance.mRefWatcher = mRefWatcherProvider.get();
  }

  public static void injectActionModeOwner(AntiTheftBaseActivity instance, Provider<ActionModeOwner> mActionModeOwnerProvider) {
    instance.mActionModeOwner = mActionModeOwnerProvider.get();
  }

  public static void injectDialogWrapper(AntiTheftBaseActivity instance, Provider<MortarDialogWrapper> mDialogWrapperProvider) {
    instance.mDialogWrapper = mDialogWrapperProvider.get();
  }

  public static void injectTracker(AntiTheftBaseActivity instance, Provider<Tracker> mTrackerProvider) {
    instance.mTracker = mTrackerProvider.get();
  }

  public static void injectBurgerProvider(AntiTheftBaseActivity instance, Provider<BurgerProvider> mBurgerProvider) {
    instance.mBurgerProvider = mBurgerProvider.get();
  }
}
