/*
 * Dagger members injector for SetPinCodeActivity. It is built with eleven Providers, through the
 * constructor or through create. Its injectActivity passes each Provider to the inherited-field
 * helpers of MortarFragmentActivity and AntiTheftBaseActivity. Every field it sets belongs to a
 * superclass, including mFragmentManagerWrapper, which onCreate uses to put the fragment in place.
 */
package com.avast.android.antitheft.lock.activity;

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

public final class SetPinCodeActivity_MembersInjector implements MembersInjector<SetPinCodeActivity> {
  /**
   * The Provider objects themselves are stored, and the static helpers called during injection
   * resolve them. This class never calls get().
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
   * The same ordered parameter list as create. Any change to the dependencies has to change both,
   * along with the assignments below.
   */
  public SetPinCodeActivity_MembersInjector(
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
      Provider<BurgerProvider> burgerProviderProvider) {  
    // These Java assert statements have no effect unless assertions are enabled. In that case a
    // null provider is kept and only fails during injection.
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
   * Static factory that wraps the constructor and exposes the result only as a
   * MembersInjector<SetPinCodeActivity>.
   */
  public static MembersInjector<SetPinCodeActivity> create(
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
      Provider<BurgerProvider> burgerProviderProvider) {  
    return new SetPinCodeActivity_MembersInjector(fragmentManagerWrapperProvider, busProvider, appSettingsModelProvider, mortarActivityOwnerProvider, mortarOptionsMenuOwnerProvider, toolbarOwnerProvider, refWatcherProvider, actionModeOwnerProvider, mortarDialogWrapperProvider, trackerProvider, burgerProviderProvider);
  }

  /**
   * Forwards to injectActivity, so all injection logic stays in one method.
   */
  @Override
  public void injectMembers(SetPinCodeActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(SetPinCodeActivity activity) {  
        // Throws NullPointerException on a null activity before any helper runs, so the activity
        // is never left partly injected.
        if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This comes first because the field belongs to the outermost superclass. onCreate later
    // relies on it in replaceFragment.
    MortarFragmentActivity_MembersInjector.injectFragmentManagerWrapperFrom(activity, fragmentManagerWrapperProvider);
    // The remaining ten calls fill AntiTheftBaseActivity's fields, one per provider, in the
    // constructor's order.
    AntiTheftBaseActivity_MembersInjector.injectBus(activity, busProvider);
    AntiTheftBaseActivity_MembersInjector.injectAppSettingsModel(activity, appSettingsModelProvider);
    AntiTheftBaseActivity_MembersInjector.injectActivityOwner(activity, mortarActivityOwnerProvider);
    AntiTheftBaseActivity_MembersInjector.injectOptionsMenuOwner(activity, mortarOptionsMenuOwnerProvider);
    AntiTheftBaseActivity_MembersInjector.injectToolbarOwner(activity, toolbarOwnerProvider);
    AntiTheftBaseActivity_MembersInjector.injectRefWatcher(activity, refWatcherProvider);
    AntiTheftBaseActivity_MembersInjector.injectActionModeOwner(activity, actionModeOwnerProvider);
    AntiTheftBaseActivity_MembersInjector.injectDialogWrapper(activity, mortarDialogWrapperProvider);
    AntiTheftBaseActivity_MembersInjector.injectTracker(activity, trackerProvider);
    AntiTheftBaseActivity_MembersInjector.injectBurgerProvider(activity, burgerProviderProvider);
  }
}
