/*
 * Fills the injected fields of an EmailLoginActivity from eleven providers given once at
 * construction. The constructor, or the static create factory, stores each provider. injectMembers
 * passes those same providers to the static helpers of the parent classes' injectors. It sets the
 * Mortar fragment activity layer's fragment manager wrapper first, then the ten fields of the base
 * activity. Because no other state is kept, one instance can be reused for any number of
 * activities.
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

public final class EmailLoginActivity_MembersInjector implements MembersInjector<EmailLoginActivity> {
  /**
   * Each field keeps the Provider itself rather than a resolved value, and injectMembers forwards
   * it unchanged.
   */
  private final Provider<FragmentManagerWrapper> fragmentManagerWrapper;

  private final Provider<Bus> bus;

  private final Provider<AppSettingsModel> appSettingsModel;

  private final Provider<MortarActivityOwner> mortarActivityOwner;

  private final Provider<MortarOptionsMenuOwner> mortarOptionsMenuOwner;

  private final Provider<ToolbarOwner> toolbarOwner;

  private final Provider<RefWatcher> refWatcher;

  private final Provider<ActionModeOwner> actionModeOwner;

  private final Provider<MortarDialogWrapper> mortarDialogWrapper;

  private final Provider<Tracker> tracker;

  private final Provider<BurgerProvider> burgerProvider;

  /**
   * Arguments follow the field order. Each assert rejects a null provider only when Java
   * assertions are enabled; otherwise the null is stored as given.
   */
  public EmailLoginActivity_MembersInjector(
      Provider<FragmentManagerWrapper> fragmentManagerWrapper,
      Provider<Bus> bus,
      Provider<AppSettingsModel> appSettingsModel,
      Provider<MortarActivityOwner> mortarActivityOwner,
      Provider<MortarOptionsMenuOwner> mortarOptionsMenuOwner,
      Provider<ToolbarOwner> toolbarOwner,
      Provider<RefWatcher> refWatcher,
      Provider<ActionModeOwner> actionModeOwner,
      Provider<MortarDialogWrapper> mortarDialogWrapper,
      Provider<Tracker> tracker,
      Provider<BurgerProvider> burgerProvider) {
    assert fragmentManagerWrapper != null;
    this.fragmentManagerWrapper = fragmentManagerWrapper;
    assert bus != null;
    this.bus = bus;
    assert appSettingsModel != null;
    this.appSettingsModel = appSettingsModel;
    assert mortarActivityOwner != null;
    this.mortarActivityOwner = mortarActivityOwner;
    assert mortarOptionsMenuOwner != null;
    this.mortarOptionsMenuOwner = mortarOptionsMenuOwner;
    assert toolbarOwner != null;
    this.toolbarOwner = toolbarOwner;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert actionModeOwner != null;
    this.actionModeOwner = actionModeOwner;
    assert mortarDialogWrapper != null;
    this.mortarDialogWrapper = mortarDialogWrapper;
    assert tracker != null;
    this.tracker = tracker;
    assert burgerProvider != null;
    this.burgerProvider = burgerProvider;
  }

  /**
   * Static factory with the constructor's parameter order, returning the MembersInjector interface
   * so callers depend only on that type.
   */
  public static MembersInjector<EmailLoginActivity> create(
      Provider<FragmentManagerWrapper> fragmentManagerWrapper,
      Provider<Bus> bus,
      Provider<AppSettingsModel> appSettingsModel,
      Provider<MortarActivityOwner> mortarActivityOwner,
      Provider<MortarOptionsMenuOwner> mortarOptionsMenuOwner,
      Provider<ToolbarOwner> toolbarOwner,
      Provider<RefWatcher> refWatcher,
      Provider<ActionModeOwner> actionModeOwner,
      Provider<MortarDialogWrapper> mortarDialogWrapper,
      Provider<Tracker> tracker,
      Provider<BurgerProvider> burgerProvider) {
    return new EmailLoginActivity_MembersInjector(fragmentManagerWrapper, bus, appSettingsModel, mortarActivityOwner, mortarOptionsMenuOwner, toolbarOwner, refWatcher, actionModeOwner, mortarDialogWrapper, tracker, burgerProvider);
  }

  /**
   * Writes every dependency into the given activity by delegating to the parent injectors; nothing
   * is returned or read back.
   */
  @Override
  public void injectMembers(EmailLoginActivity instance) {
    // A null activity fails with a NullPointerException before any helper runs, so no partial
    // injection can happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment manager wrapper field belongs to the Mortar fragment activity layer, so its
    // helper comes from that layer's injector rather than the base activity's.
    MortarFragmentActivity_MembersInjector.injectFragmentManagerWrapperFrom(instance, fragmentManagerWrapper);
    // The remaining ten fields belong to the anti-theft base activity and are set through its
    // injector, one helper per field, in constructor parameter order.
    AntiTheftBaseActivity_MembersInjector.injectBus(instance, bus);
    AntiTheftBaseActivity_MembersInjector.injectAppSettingsModel(instance, appSettingsModel);
    AntiTheftBaseActivity_MembersInjector.injectActivityOwner(instance, mortarActivityOwner);
    AntiTheftBaseActivity_MembersInjector.injectOptionsMenuOwner(instance, mortarOptionsMenuOwner);
    AntiTheftBaseActivity_MembersInjector.injectToolbarOwner(instance, toolbarOwner);
    AntiTheftBaseActivity_MembersInjector.injectRefWatcher(instance, refWatcher);
    AntiTheftBaseActivity_MembersInjector.injectActionModeOwner(instance, actionModeOwner);
    AntiTheftBaseActivity_MembersInjector.injectDialogWrapper(instance, mortarDialogWrapper);
    AntiTheftBaseActivity_MembersInjector.injectTracker(instance, tracker);
    AntiTheftBaseActivity_MembersInjector.injectBurgerProvider(instance, burgerProvider);
  }
}
