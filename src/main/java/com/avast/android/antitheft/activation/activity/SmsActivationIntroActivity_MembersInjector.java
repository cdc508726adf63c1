/*
 * Fills an SmsActivationIntroActivity's injectable fields from eleven providers. The constructor
 * or the create factory stores the providers, and injectMembers hands off to injectActivity.
 * injectActivity throws on a null activity, then passes the FragmentManagerWrapper provider to
 * MortarFragmentActivity_MembersInjector and the other ten to
 * AntiTheftBaseActivity_MembersInjector in a fixed order. The intro activity declares no injected
 * field of its own, so no value is fetched or assigned directly in this class.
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

public final class SmsActivationIntroActivity_MembersInjector implements MembersInjector<SmsActivationIntroActivity> {
  /**
   * Each field keeps a provider rather than a value, so nothing is obtained when the injector is
   * created; the provider is passed on at injection time.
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
   * The asserts reject null providers only while assertions are enabled. When disabled, a null is
   * stored quietly and any error shows up only during injection.
   */
  public SmsActivationIntroActivity_MembersInjector(Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider, Provider<Bus> busProvider, Provider<AppSettingsModel> appSettingsModelProvider, Provider<MortarActivityOwner> mortarActivityOwnerProvider, Provider<MortarOptionsMenuOwner> mortarOptionsMenuOwnerProvider, Provider<ToolbarOwner> toolbarOwnerProvider, Provider<RefWatcher> refWatcherProvider, Provider<ActionModeOwner> actionModeOwnerProvider, Provider<MortarDialogWrapper> mortarDialogWrapperProvider, Provider<Tracker> trackerProvider, Provider<BurgerProvider> burgerProviderProvider) {  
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
   * Entry point for the dependency-injection framework; it only forwards to injectActivity, so the
   * two never behave differently.
   */
  @Override
  public void injectMembers(SmsActivationIntroActivity instance) {
    injectActivity(instance);
  }

  /**
   * Static factory that passes its arguments unchanged to the constructor. Every parameter has its
   * own Provider type, so an argument in the wrong position does not compile.
   */
  public static MembersInjector<SmsActivationIntroActivity> create(Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider, Provider<Bus> busProvider, Provider<AppSettingsModel> appSettingsModelProvider, Provider<MortarActivityOwner> mortarActivityOwnerProvider, Provider<MortarOptionsMenuOwner> mortarOptionsMenuOwnerProvider, Provider<ToolbarOwner> toolbarOwnerProvider, Provider<RefWatcher> refWatcherProvider, Provider<ActionModeOwner> actionModeOwnerProvider, Provider<MortarDialogWrapper> mortarDialogWrapperProvider, Provider<Tracker> trackerProvider, Provider<BurgerProvider> burgerProviderProvider) {  
      return new SmsActivationIntroActivity_MembersInjector(fragmentManagerWrapperProvider, busProvider, appSettingsModelProvider, mortarActivityOwnerProvider, mortarOptionsMenuOwnerProvider, toolbarOwnerProvider, refWatcherProvider, actionModeOwnerProvider, mortarDialogWrapperProvider, trackerProvider, burgerProviderProvider);
  }

  /**
   * Public, so it can be used directly in place of injectMembers. One helper call per stored
   * provider, in the order below.
   */
  public void injectActivity(SmsActivationIntroActivity instance) {
    // Rejects a null activity with a clear message before any static injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The single provider given to MortarFragmentActivity_MembersInjector; the remaining calls all
    // use AntiTheftBaseActivity_MembersInjector.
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
    // Last step. Giving SmsActivationIntroActivity an injected field of its own would require a
    // new provider and a direct assignment here, as SmsActivationActivity_MembersInjector does for
    // mAntiTheft.
    AntiTheftBaseActivity_MembersInjector.injectBurgerProvider(instance, burgerProviderProvider);
  }
}
