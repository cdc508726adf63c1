/*
 * Fills an SmsActivationActivity's injectable fields from twelve providers. The constructor or the
 * static create factory keeps them, and injectMembers forwards to injectActivity. injectActivity
 * refuses a null activity, then hands the FragmentManagerWrapper provider to
 * MortarFragmentActivity_MembersInjector and ten more to AntiTheftBaseActivity_MembersInjector.
 * Finally it resolves the AntiTheft provider itself and stores the result in the activity's
 * mAntiTheft field. Inherited fields are therefore set before the activity's own field.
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
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsActivationActivity_MembersInjector implements MembersInjector<SmsActivationActivity> {
  /**
   * Providers are kept unresolved, so constructing the injector fetches nothing. Each provider is
   * used only when injectActivity runs.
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
   * This is the one provider that serves a field declared on SmsActivationActivity itself; it is
   * resolved in this class instead of being passed to a helper.
   */
  private final Provider<AntiTheft> antiTheftProvider;

  /**
   * Each assert catches a null provider only when assertions are enabled. With them disabled, a
   * null is stored and any failure surfaces during injection.
   */
  public SmsActivationActivity_MembersInjector(Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider, Provider<Bus> busProvider, Provider<AppSettingsModel> appSettingsModelProvider, Provider<MortarActivityOwner> mortarActivityOwnerProvider, Provider<MortarOptionsMenuOwner> mortarOptionsMenuOwnerProvider, Provider<ToolbarOwner> toolbarOwnerProvider, Provider<RefWatcher> refWatcherProvider, Provider<ActionModeOwner> actionModeOwnerProvider, Provider<MortarDialogWrapper> mortarDialogWrapperProvider, Provider<Tracker> trackerProvider, Provider<BurgerProvider> burgerProviderProvider, Provider<AntiTheft> antiTheftProvider) {  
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
    assert antiTheftProvider != null;
    this.antiTheftProvider = antiTheftProvider;
  }

  /**
   * MembersInjector entry point; it delegates entirely to injectActivity, so both share the null
   * check and the field order.
   */
  @Override
  public void injectMembers(SmsActivationActivity instance) {
    injectActivity(instance);
  }

  /**
   * Same twelve parameters, in the same order, as the constructor it calls. The distinct Provider
   * types turn a swapped argument into a compile error.
   */
  public static MembersInjector<SmsActivationActivity> create(Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider, Provider<Bus> busProvider, Provider<AppSettingsModel> appSettingsModelProvider, Provider<MortarActivityOwner> mortarActivityOwnerProvider, Provider<MortarOptionsMenuOwner> mortarOptionsMenuOwnerProvider, Provider<ToolbarOwner> toolbarOwnerProvider, Provider<RefWatcher> refWatcherProvider, Provider<ActionModeOwner> actionModeOwnerProvider, Provider<MortarDialogWrapper> mortarDialogWrapperProvider, Provider<Tracker> trackerProvider, Provider<BurgerProvider> burgerProviderProvider, Provider<AntiTheft> antiTheftProvider) {  
      return new SmsActivationActivity_MembersInjector(fragmentManagerWrapperProvider, busProvider, appSettingsModelProvider, mortarActivityOwnerProvider, mortarOptionsMenuOwnerProvider, toolbarOwnerProvider, refWatcherProvider, actionModeOwnerProvider, mortarDialogWrapperProvider, trackerProvider, burgerProviderProvider, antiTheftProvider);
  }

  /**
   * Public, so callers can inject directly. The helper calls run in the fixed order below,
   * followed by the direct assignment of mAntiTheft.
   */
  public void injectActivity(SmsActivationActivity instance) {
    // Checks the activity before touching any helper, so a null activity fails here with a
    // descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The only provider sent to MortarFragmentActivity_MembersInjector; the next ten go to
    // AntiTheftBaseActivity_MembersInjector.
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
    AntiTheftBaseActivity_MembersInjector.injectBurgerProvider(instance, burgerProviderProvider);
    // Unlike the lines above, this one calls get() here and assigns the result directly. That
    // requires mAntiTheft to be non-private and this class to share the activity's package. Each
    // injection makes exactly one get() call for this field.
    instance.mAntiTheft = antiTheftProvider.get();
  }
}
