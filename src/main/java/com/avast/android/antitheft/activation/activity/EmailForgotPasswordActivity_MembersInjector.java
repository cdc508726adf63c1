/*
 * Fills the injected fields of an EmailForgotPasswordActivity from eleven providers supplied once
 * at construction. The constructor, or the static create factory, stores each provider.
 * injectMembers hands those same providers to the static helpers of the parent classes' injectors.
 * It sets the Mortar fragment activity layer's fragment manager wrapper first, then the ten base
 * activity fields. No other state is kept, so one instance can inject any number of activities.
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

public final class EmailForgotPasswordActivity_MembersInjector implements MembersInjector<EmailForgotPasswordActivity> {
  /**
   * Each field holds the Provider object itself, not a resolved value; injectMembers forwards it
   * unchanged.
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
   * Arguments follow the field order. Each assert catches a null provider only when Java
   * assertions are enabled; otherwise the null is stored as given.
   */
  public EmailForgotPasswordActivity_MembersInjector(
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
   * Static factory taking the same parameters in the same order as the constructor, returning the
   * MembersInjector interface so callers see only that type.
   */
  public static MembersInjector<EmailForgotPasswordActivity> create(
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
    return new EmailForgotPasswordActivity_MembersInjector(fragmentManagerWrapper, bus, appSettingsModel, mortarActivityOwner, mortarOptionsMenuOwner, toolbarOwner, refWatcher, actionModeOwner, mortarDialogWrapper, tracker, burgerProvider);
  }

  /**
   * Writes every dependency into the given activity through the parent injectors' helpers; nothing
   * is returned or read back from the activity.
   */
  @Override
  public void injectMembers(EmailForgotPasswordActivity instance) {
    // A null activity is rejected with a NullPointerException before any helper runs, so the
    // activity is never left partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment manager wrapper field lives in the Mortar fragment activity layer, so it is set
    // through that layer's injector, not the base activity's.
    MortarFragmentActivity_MembersInjector.injectFragmentManagerWrapperFrom(instance, fragmentManagerWrapper);
    // The other ten fields belong to the anti-theft base activity and go through its injector, one
    // helper per field, in constructor parameter order.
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
