/*
 * Sets the dependencies of a ChangePinActivity under Dagger's MembersInjector contract, since the
 * system creates activities and constructor injection cannot reach them. Eleven providers come in
 * through the constructor or the static create factory and are kept in final fields. injectMembers
 * then hands each provider to a static helper of MortarFragmentActivity_MembersInjector or
 * AntiTheftBaseActivity_MembersInjector, and that helper performs the assignment. Apart from those
 * providers the object keeps no state of its own, so one injector can be reused for any number of
 * activity instances.
 */
package com.avast.android.antitheft.other.activity;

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

public final class ChangePinActivity_MembersInjector
    implements MembersInjector<ChangePinActivity> {
  /**
   * Providers are stored rather than resolved values, and each is passed on unchanged in
   * injectMembers. Whether an injection gets a fresh or a shared object therefore depends on how
   * the provider was bound.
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

  /**
   * This holds a Provider of BurgerProvider, not a BurgerProvider itself, and is consumed only by
   * injectBurgerProvider.
   */
  private final Provider<BurgerProvider> burgerProvider;

  /**
   * Every parameter has a different Provider type argument, so passing the arguments in the wrong
   * order fails to compile instead of wiring one dependency into another's slot.
   */
  public ChangePinActivity_MembersInjector(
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
      Provider<BurgerProvider> burgerProvider) {  
    // These asserts run only when the runtime has assertions enabled. Otherwise a null provider is
    // stored as is, with no check here.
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
    assert burgerProvider != null;
    this.burgerProvider = burgerProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector<ChangePinActivity>, so
   * callers depend only on the Dagger interface. It forwards its arguments to the constructor in
   * the same order and adds nothing else.
   */
  public static MembersInjector<ChangePinActivity> create(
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
      Provider<BurgerProvider> burgerProvider) {  
    return new ChangePinActivity_MembersInjector(
        fragmentManagerWrapperProvider, 
        busProvider, 
        appSettingsModelProvider, 
        mortarActivityOwnerProvider, 
        mortarOptionsMenuOwnerProvider, 
        toolbarOwnerProvider, 
        refWatcherProvider, 
        actionModeOwnerProvider, 
        mortarDialogWrapperProvider, 
        trackerProvider, 
        burgerProvider);
  }

  /**
   * Must run on an already constructed activity. The dependencies it sets are not present until
   * this call completes.
   */
  @Override
  public void injectMembers(ChangePinActivity instance) {
    // A null instance fails fast with a NullPointerException before any helper is called, so no
    // member is ever set partially.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // One call goes through MortarFragmentActivity_MembersInjector and the other ten through
      // AntiTheftBaseActivity_MembersInjector. A new dependency therefore needs a field, a
      // constructor parameter, a create parameter and a call here, all kept in the same order.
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
      AntiTheftBaseActivity_MembersInjector.injectBurgerProvider(instance, burgerProvider);
    }
  }
}
