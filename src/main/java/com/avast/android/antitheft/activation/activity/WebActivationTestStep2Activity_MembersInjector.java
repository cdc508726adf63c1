/*
 * Wires injected dependencies into a WebActivationTestStep2Activity. The constructor, or the
 * static create factory, stores eleven providers. injectMembers later hands each provider,
 * together with the activity, to a static helper. The activity declares none of these fields
 * itself: the fragment manager wrapper goes through the MortarFragmentActivity_MembersInjector
 * helper and the other ten through AntiTheftBaseActivity_MembersInjector. The constructor never
 * calls get on any provider, so building the injector resolves no dependency. Resolution is left
 * to injectMembers and the helpers it calls.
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

public final class WebActivationTestStep2Activity_MembersInjector implements MembersInjector<WebActivationTestStep2Activity> {
  /**
   * All eleven providers are final and assigned once in the constructor. Nothing ties the injector
   * to a single activity, so one injector can serve any number of instances.
   */
  private final Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider;
  private final Provider<Bus> busProvider;
  private final Provider<AppSettingsModel> appSettingsModelProvider;
  private final Provider<MortarActivityOwner> activityOwnerProvider;
  private final Provider<MortarOptionsMenuOwner> optionsMenuOwnerProvider;
  private final Provider<ToolbarOwner> toolbarOwnerProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<ActionModeOwner> actionModeOwnerProvider;
  private final Provider<MortarDialogWrapper> dialogWrapperProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<BurgerProvider> burgerProvider;

  public WebActivationTestStep2Activity_MembersInjector(Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider, Provider<Bus> busProvider, Provider<AppSettingsModel> appSettingsModelProvider, Provider<MortarActivityOwner> activityOwnerProvider, Provider<MortarOptionsMenuOwner> optionsMenuOwnerProvider, Provider<ToolbarOwner> toolbarOwnerProvider, Provider<RefWatcher> refWatcherProvider, Provider<ActionModeOwner> actionModeOwnerProvider, Provider<MortarDialogWrapper> dialogWrapperProvider, Provider<Tracker> trackerProvider, Provider<BurgerProvider> burgerProvider) {  
    // A Java assert runs only when assertions are enabled in the runtime. With them off, a null
    // provider is stored as is and only causes trouble once injectMembers passes it on. Each check
    // comes before its assignment, so with assertions on, a null argument fails before its field
    // is set.
    assert fragmentManagerWrapperProvider != null;
    this.fragmentManagerWrapperProvider = fragmentManagerWrapperProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert appSettingsModelProvider != null;
    this.appSettingsModelProvider = appSettingsModelProvider;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
    assert optionsMenuOwnerProvider != null;
    this.optionsMenuOwnerProvider = optionsMenuOwnerProvider;
    assert toolbarOwnerProvider != null;
    this.toolbarOwnerProvider = toolbarOwnerProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert actionModeOwnerProvider != null;
    this.actionModeOwnerProvider = actionModeOwnerProvider;
    assert dialogWrapperProvider != null;
    this.dialogWrapperProvider = dialogWrapperProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert burgerProvider != null;
    this.burgerProvider = burgerProvider;
  }

  /**
   * Takes the same eleven parameters in the same order as the constructor. Every parameter has a
   * distinct Provider type argument, so a swapped pair fails to compile instead of misrouting a
   * dependency.
   */
  public static MembersInjector<WebActivationTestStep2Activity> create(Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider, Provider<Bus> busProvider, Provider<AppSettingsModel> appSettingsModelProvider, Provider<MortarActivityOwner> activityOwnerProvider, Provider<MortarOptionsMenuOwner> optionsMenuOwnerProvider, Provider<ToolbarOwner> toolbarOwnerProvider, Provider<RefWatcher> refWatcherProvider, Provider<ActionModeOwner> actionModeOwnerProvider, Provider<MortarDialogWrapper> dialogWrapperProvider, Provider<Tracker> trackerProvider, Provider<BurgerProvider> burgerProvider) {
    return new WebActivationTestStep2Activity_MembersInjector(fragmentManagerWrapperProvider, busProvider, appSettingsModelProvider, activityOwnerProvider, optionsMenuOwnerProvider, toolbarOwnerProvider, refWatcherProvider, actionModeOwnerProvider, dialogWrapperProvider, trackerProvider, burgerProvider);
  }

  @Override
  public void injectMembers(WebActivationTestStep2Activity instance) {  
    // A null activity is rejected with a NullPointerException before any helper runs, so no helper
    // ever receives a null target and no field is left half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment manager wrapper is injected first, through the helper of a different class from
    // the ten calls that follow. Adding another inherited dependency means adding a field, a
    // parameter to both the constructor and create, and one call in this sequence.
    MortarFragmentActivity_MembersInjector.injectFragmentManagerWrapperFrom(instance , fragmentManagerWrapperProvider);
    AntiTheftBaseActivity_MembersInjector.injectBus(instance , busProvider);
    AntiTheftBaseActivity_MembersInjector.injectAppSettingsModel(instance , appSettingsModelProvider);
    AntiTheftBaseActivity_MembersInjector.injectActivityOwner(instance , activityOwnerProvider);
    AntiTheftBaseActivity_MembersInjector.injectOptionsMenuOwner(instance , optionsMenuOwnerProvider);
    AntiTheftBaseActivity_MembersInjector.injectToolbarOwner(instance , toolbarOwnerProvider);
    AntiTheftBaseActivity_MembersInjector.injectRefWatcher(instance , refWatcherProvider);
    AntiTheftBaseActivity_MembersInjector.injectActionModeOwner(instance , actionModeOwnerProvider);
    AntiTheftBaseActivity_MembersInjector.injectDialogWrapper(instance , dialogWrapperProvider);
    AntiTheftBaseActivity_MembersInjector.injectTracker(instance , trackerProvider);
    AntiTheftBaseActivity_MembersInjector.injectBurgerProvider(instance , burgerProvider);
  }
}
