/*
 * Fills a RequestPermissionsIntroActivity's injectable fields from eleven providers. The
 * constructor or the create factory stores them, and injectMembers delegates to injectActivity.
 * injectActivity throws on a null activity, then gives the FragmentManagerWrapper provider to
 * MortarFragmentActivity_MembersInjector and the remaining ten, one by one, to
 * AntiTheftBaseActivity_MembersInjector. The intro activity has no injected field of its own, so
 * every field this class fills is set by those helpers.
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

public final class RequestPermissionsIntroActivity_MembersInjector implements MembersInjector<RequestPermissionsIntroActivity> {
  /**
   * Holding providers instead of values means nothing is obtained at construction time. Each
   * provider reaches its helper only when an activity is injected.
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
   * The asserts guard against null providers only when assertions are switched on. Otherwise a
   * null is kept as is and any problem appears only once injectActivity passes it on.
   */
  public RequestPermissionsIntroActivity_MembersInjector(Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider, Provider<Bus> busProvider, Provider<AppSettingsModel> appSettingsModelProvider, Provider<MortarActivityOwner> mortarActivityOwnerProvider, Provider<MortarOptionsMenuOwner> mortarOptionsMenuOwnerProvider, Provider<ToolbarOwner> toolbarOwnerProvider, Provider<RefWatcher> refWatcherProvider, Provider<ActionModeOwner> actionModeOwnerProvider, Provider<MortarDialogWrapper> mortarDialogWrapperProvider, Provider<Tracker> trackerProvider, Provider<BurgerProvider> burgerProviderProvider) {  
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
   * Framework-facing entry point that just forwards to injectActivity, so the null check and the
   * order of steps are shared.
   */
  @Override
  public void injectMembers(RequestPermissionsIntroActivity instance) {
    injectActivity(instance);
  }

  /**
   * Static factory that calls the constructor with its arguments unchanged. Since each parameter
   * has its own Provider type, an argument in the wrong slot is a compile error, not a silent
   * misinjection.
   */
  public static MembersInjector<RequestPermissionsIntroActivity> create(Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider, Provider<Bus> busProvider, Provider<AppSettingsModel> appSettingsModelProvider, Provider<MortarActivityOwner> mortarActivityOwnerProvider, Provider<MortarOptionsMenuOwner> mortarOptionsMenuOwnerProvider, Provider<ToolbarOwner> toolbarOwnerProvider, Provider<RefWatcher> refWatcherProvider, Provider<ActionModeOwner> actionModeOwnerProvider, Provider<MortarDialogWrapper> mortarDialogWrapperProvider, Provider<Tracker> trackerProvider, Provider<BurgerProvider> burgerProviderProvider) {  
      return new RequestPermissionsIntroActivity_MembersInjector(fragmentManagerWrapperProvider, busProvider, appSettingsModelProvider, mortarActivityOwnerProvider, mortarOptionsMenuOwnerProvider, toolbarOwnerProvider, refWatcherProvider, actionModeOwnerProvider, mortarDialogWrapperProvider, trackerProvider, burgerProviderProvider);
  }

  /**
   * Callable directly as well as through injectMembers. It runs the helper calls in the fixed
   * order below, exactly one per stored provider.
   */
  public void injectActivity(RequestPermissionsIntroActivity instance) {
    // Rejects a null activity with a clear message before any static helper sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This provider alone goes through MortarFragmentActivity_MembersInjector; the ten calls after
    // it all use AntiTheftBaseActivity_MembersInjector.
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
    // Final helper call. A new injected field on RequestPermissionsIntroActivity would need its
    // own provider, constructor and create parameter, and assignment here, as in
    // SmsActivationActivity_MembersInjector.
    AntiTheftBaseActivity_MembersInjector.injectBurgerProvider(instance, burgerProviderProvider);
  }
}
