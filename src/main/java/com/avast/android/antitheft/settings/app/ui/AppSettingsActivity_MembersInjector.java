/*
 * Implements Dagger's MembersInjector for AppSettingsActivity by holding one Provider per
 * injectable field across its class hierarchy. create passes thirteen providers to the
 * constructor, which stores them in fixed order. injectMembers asks each provider for a value and
 * writes it into the activity. Superclass fields are set through their own injectors' static
 * helpers, base-most class first, and only mCloudActivityDelegate is assigned here directly.
 */
package com.avast.android.antitheft.settings.app.ui;

import com.avast.android.antitheft.base.activity.ActionModeOwner;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity_MembersInjector;
import com.avast.android.antitheft.base.activity.AntiTheftBaseTabBarActivity_MembersInjector;
import com.avast.android.antitheft.base.activity.TabLayoutOwner;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.tracking.BurgerProvider;
import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentManagerWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragmentActivity_MembersInjector;
import com.avast.android.sdk.antitheft.cloud.CloudActivityDelegate;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSettingsActivity_MembersInjector implements MembersInjector<AppSettingsActivity> {
  /**
   * Each provider is called again on every injectMembers call; whether it hands back a shared or a
   * new object depends on how the component binds that type.
   */
  private final Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider;
  private final Provider<Bus> busProvider;
  private final Provider<AppSettingsModel> appSettingsModelProvider;
  private final Provider<MortarActivityOwner> mortarActivityOwnerProvider;
  private final Provider<MortarOptionsMenuOwner> mortarOptionsMenuOwnerProvider;
  private final Provider<ToolbarOwner> toolbarOwnerProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<ActionModeOwner> actionModeOwnerProvider;
  private final Provider<MortarDialogWrapper> mortarDialogWrapperProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<BurgerProvider> burgerProviderProvider;
  private final Provider<TabLayoutOwner> tabLayoutOwnerProvider;
  private final Provider<CloudActivityDelegate> cloudActivityDelegateProvider;

  public AppSettingsActivity_MembersInjector(
      Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider,
      Provider<Bus> busProvider,
      Provider<AppSettingsModel> appSettingsModelProvider,
      Provider<MortarActivityOwner> mortarActivityOwnerProvider,
      Provider<MortarOptionsMenuOwner> mortarOptionsMenuOwnerProvider,
      Provider<ToolbarOwner> toolbarOwnerProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<ActionModeOwner> actionModeOwnerProvider,
      Provider<MortarDialogWrapper> mortarDialogWrapperProvider,
      Provider<Tracker> trackerProvider,
      Provider<BurgerProvider> burgerProviderProvider,
      Provider<TabLayoutOwner> tabLayoutOwnerProvider,
      Provider<CloudActivityDelegate> cloudActivityDelegateProvider) {  
    // These assert checks run only when assertions are enabled; otherwise a null provider is
    // stored and fails with a NullPointerException once injectMembers calls get on it.
    assert fragmentManagerWrapperProvider != null;
    this.fragmentManagerWrapperProvider = fragmentManagerWrapperProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert appSettingsModelProvider != null;
    this.appSettingsModelProvider = appSettingsModelProvider;
    assert mortarActivityOwnerProvider != null;
    this.mortarActivityOwnerProvider = mortarActivityOwnerProvider;
    assert mortarOptionsMenuOwnerProvider != null;
    this.mortarOptionsMenuOwnerProvider = mortarOptionsMenuOwnerProvider;
    assert toolbarOwnerProvider != null;
    this.toolbarOwnerProvider = toolbarOwnerProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert actionModeOwnerProvider != null;
    this.actionModeOwnerProvider = actionModeOwnerProvider;
    assert mortarDialogWrapperProvider != null;
    this.mortarDialogWrapperProvider = mortarDialogWrapperProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert burgerProviderProvider != null;
    this.burgerProviderProvider = burgerProviderProvider;
    assert tabLayoutOwnerProvider != null;
    this.tabLayoutOwnerProvider = tabLayoutOwnerProvider;
    assert cloudActivityDelegateProvider != null;
    this.cloudActivityDelegateProvider = cloudActivityDelegateProvider;
  }

  /**
   * Static factory that takes the providers in exactly the constructor's order and returns the
   * injector typed as MembersInjector.
   */
  public static MembersInjector<AppSettingsActivity> create(
      Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider,
      Provider<Bus> busProvider,
      Provider<AppSettingsModel> appSettingsModelProvider,
      Provider<MortarActivityOwner> mortarActivityOwnerProvider,
      Provider<MortarOptionsMenuOwner> mortarOptionsMenuOwnerProvider,
      Provider<ToolbarOwner> toolbarOwnerProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<ActionModeOwner> actionModeOwnerProvider,
      Provider<MortarDialogWrapper> mortarDialogWrapperProvider,
      Provider<Tracker> trackerProvider,
      Provider<BurgerProvider> burgerProviderProvider,
      Provider<TabLayoutOwner> tabLayoutOwnerProvider,
      Provider<CloudActivityDelegate> cloudActivityDelegateProvider) {  
    return new AppSettingsActivity_MembersInjector(fragmentManagerWrapperProvider, busProvider, appSettingsModelProvider, mortarActivityOwnerProvider, mortarOptionsMenuOwnerProvider, toolbarOwnerProvider, refWatcherProvider, actionModeOwnerProvider, mortarDialogWrapperProvider, trackerProvider, burgerProviderProvider, tabLayoutOwnerProvider, cloudActivityDelegateProvider);
  }

  @Override
  public void injectMembers(AppSettingsActivity instance) {
    // A null activity is rejected before any provider is called, so no provider is consulted for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment-manager wrapper belongs to MortarFragmentActivity, the most basic class here,
    // so it is set before the AntiTheftBaseActivity fields that follow.
    MortarFragmentActivity_MembersInjector.injectFragmentManagerWrapperFrom(instance, fragmentManagerWrapperProvider);
    // Bus, model, owners, ref watcher, dialog wrapper, tracker and BurgerProvider all land in
    // AntiTheftBaseActivity fields, which are set through that class's helpers.
    AntiTheftBaseActivity_MembersInjector.injectBus(instance, busProvider);
    AntiTheftBaseActivity_MembersInjector.injectAppSettingsModel(instance, appSettingsModelProvider);
    AntiTheftBaseActivity_MembersInjector.injectActivityOwner(instance, mortarActivityOwnerProvider);
    AntiTheftBaseActivity_MembersInjector.injectOptionsMenuOwner(instance, mortarOptionsMenuOwnerProvider);
    AntiTheftBaseActivity_MembersInjector.injectToolbarOwner(instance, toolbarOwnerProvider);
    AntiTheftBaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    AntiTheftBaseActivity_MembersInjector.injectActionModeOwner(instance, actionModeOwnerProvider);
    AntiTheftBaseActivity_MembersInjector.injectDialogWrapper(instance, mortarDialogWrapperProvider);
    AntiTheftBaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    AntiTheftBaseActivity_MembersInjector.injectBurgerProvider(instance, burgerProviderProvider);
    // The tab layout owner belongs to AntiTheftBaseTabBarActivity, the direct superclass, so it
    // comes last among the inherited fields.
    AntiTheftBaseTabBarActivity_MembersInjector.injectTabLayoutOwner(instance, tabLayoutOwnerProvider);
    // A direct write works because mCloudActivityDelegate is package-private and this injector
    // shares its package.
    instance.mCloudActivityDelegate = cloudActivityDelegateProvider.get();
  }
}
