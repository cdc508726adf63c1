/*
 * Fills a RequestPermissionsActivity's injectable fields from eleven providers. The constructor,
 * or the static create factory, keeps the providers. injectMembers forwards to injectActivity,
 * which refuses a null activity and then passes each provider, together with the activity, to a
 * static helper. The FragmentManagerWrapper provider goes to
 * MortarFragmentActivity_MembersInjector and the other ten go to
 * AntiTheftBaseActivity_MembersInjector. The activity declares no injected fields of its own, so
 * nothing is assigned directly in this class.
 */
package com.avast.android.antitheft.activation.activity;

import com.avast.android.antitheft.base.activity.ActionModeOwner;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity_MembersInjector;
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

public final class RequestPermissionsActivity_MembersInjector implements MembersInjector<RequestPermissionsActivity> {
  /**
   * Providers are stored rather than resolved, so building the injector obtains no dependency.
   * Each provider is handed over only when injectActivity runs.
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

  /**
   * Each assert rejects a null provider only when assertions are enabled at run time. With
   * assertions off, a null is stored without complaint and any failure comes later, during
   * injection.
   */
  public RequestPermissionsActivity_MembersInjector(Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider, Provider<Bus> busProvider, Provider<AppSettingsModel> appSettingsModelProvider, Provider<MortarActivityOwner> mortarActivityOwnerProvider, Provider<MortarOptionsMenuOwner> mortarOptionsMenuOwnerProvider, Provider<ToolbarOwner> toolbarOwnerProvider, Provider<RefWatcher> refWatcherProvider, Provider<ActionModeOwner> actionModeOwnerProvider, Provider<MortarDialogWrapper> mortarDialogWrapperProvider, Provider<Tracker> trackerProvider, Provider<BurgerProvider> burgerProviderProvider) {  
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
  }

  /**
   * This is the MembersInjector entry point. All the work is in injectActivity, so both methods
   * behave the same, including the NullPointerException on a null activity.
   */
  @Override
  public void injectMembers(RequestPermissionsActivity instance) {
    injectActivity(instance);
  }

  /**
   * Takes the same parameters in the same order as the constructor, which it simply calls. Every
   * parameter has a distinct Provider type, so passing two in the wrong order fails to compile
   * instead of mixing up dependencies.
   */
  public static MembersInjector<RequestPermissionsActivity> create(Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider, Provider<Bus> busProvider, Provider<AppSettingsModel> appSettingsModelProvider, Provider<MortarActivityOwner> mortarActivityOwnerProvider, Provider<MortarOptionsMenuOwner> mortarOptionsMenuOwnerProvider, Provider<ToolbarOwner> toolbarOwnerProvider, Provider<RefWatcher> refWatcherProvider, Provider<ActionModeOwner> actionModeOwnerProvider, Provider<MortarDialogWrapper> mortarDialogWrapperProvider, Provider<Tracker> trackerProvider, Provider<BurgerProvider> burgerProviderProvider) {  
      return new RequestPermissionsActivity_MembersInjector(fragmentManagerWrapperProvider, busProvider, appSettingsModelProvider, mortarActivityOwnerProvider, mortarOptionsMenuOwnerProvider, toolbarOwnerProvider, refWatcherProvider, actionModeOwnerProvider, mortarDialogWrapperProvider, trackerProvider, burgerProviderProvider);
  }

  /**
   * Public, so it can be called directly with the same effect as injectMembers. Fields are filled
   * in the fixed order below, one helper call per provider.
   */
  public void injectActivity(RequestPermissionsActivity instance) {
    // Fails fast with a descriptive message before any helper runs, so a null activity never
    // reaches the static injectors.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only provider routed through MortarFragmentActivity_MembersInjector; every later
    // call goes through AntiTheftBaseActivity_MembersInjector.
    MortarFragmentActivity_MembersInjector.injectFragmentManagerWrapperFrom(instance, fragmentManagerWrapperProvider);
    AntiTheftBaseActivity_MembersInjector.injectBus(instance, busProvider);
    AntiTheftBaseActivity_MembersInjector.injectAppSettingsModel(instance, appSettingsModelProvider);
    AntiTheftBaseActivity_MembersInjector.injectActivityOwner(instance, mortarActivityOwnerProvider);
    AntiTheftBaseActivity_MembersInjector.injectOptionsMenuOwner(instance, mortarOptionsMenuOwnerProvider);
    AntiTheftBaseActivity_MembersInjector.injectToolbarOwner(instance, toolbarOwnerProvider);
    AntiTheftBaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    AntiTheftBaseActivity_MembersInjector.injectActionModeOwner(instance, actionModeOwnerProvider);
    AntiTheftBaseActivity_MembersInjector.injectDialogWrapper(instance, mortarDialogWrapperProvider);
    AntiTheftBaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    // This is the last step. Adding an injected field to RequestPermissionsActivity would need a
    // new provider parameter, field and assignment here, as SmsActivationActivity_MembersInjector
    // does for mAntiTheft.
    AntiTheftBaseActivity_MembersInjector.injectBurgerProvider(instance, burgerProviderProvider);
  }
}
