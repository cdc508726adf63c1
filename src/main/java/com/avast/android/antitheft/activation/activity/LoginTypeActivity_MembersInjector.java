/*
 * Dagger members injector for LoginTypeActivity. It keeps eleven dependency providers, and
 * injectActivity hands each Provider object, not a value from get(), to the static helpers of the
 * base classes, which fill in the inherited fields. The wrapper field goes in through the
 * MortarFragmentActivity helper and the other ten through the AntiTheftBaseActivity helper.
 * LoginTypeActivity declares no injected fields of its own, so only these inherited ones are set.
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

public final class LoginTypeActivity_MembersInjector implements MembersInjector<LoginTypeActivity> {
  /**
   * One provider per dependency, declared in the same order as the constructor and create
   * parameters.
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

  public LoginTypeActivity_MembersInjector(Provider<FragmentManagerWrapper> fragmentManagerWrapper,
      Provider<Bus> bus, Provider<AppSettingsModel> appSettingsModel,
      Provider<MortarActivityOwner> mortarActivityOwner,
      Provider<MortarOptionsMenuOwner> mortarOptionsMenuOwner,
      Provider<ToolbarOwner> toolbarOwner, Provider<RefWatcher> refWatcher,
      Provider<ActionModeOwner> actionModeOwner, Provider<MortarDialogWrapper> mortarDialogWrapper,
      Provider<Tracker> tracker, Provider<BurgerProvider> burgerProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // without any error here.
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
   * A static factory taking the same eleven providers in the same order as the constructor;
   * swapping two arguments of the same type would not be caught.
   */
  public static MembersInjector<LoginTypeActivity> create(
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
    return new LoginTypeActivity_MembersInjector(fragmentManagerWrapper, bus, appSettingsModel, mortarActivityOwner, mortarOptionsMenuOwner, toolbarOwner, refWatcher, actionModeOwner, mortarDialogWrapper, tracker, burgerProvider);
  }

  /**
   * Delegates to injectActivity, which does the real work.
   */
  @Override
  public void injectMembers(LoginTypeActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(LoginTypeActivity instance) {
    // A null instance fails at once with this message, before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The fragment manager wrapper is injected first, through the helper of the class that
      // declares that field.
      MortarFragmentActivity_MembersInjector.injectFragmentManagerWrapperFrom(instance, this.fragmentManagerWrapper);
      // The remaining ten dependencies go through the AntiTheftBaseActivity helper, one call per
      // field.
      AntiTheftBaseActivity_MembersInjector.injectBus(instance, this.bus);
      AntiTheftBaseActivity_MembersInjector.injectAppSettingsModel(instance, this.appSettingsModel);
      AntiTheftBaseActivity_MembersInjector.injectActivityOwner(instance, this.mortarActivityOwner);
      AntiTheftBaseActivity_MembersInjector.injectOptionsMenuOwner(instance, this.mortarOptionsMenuOwner);
      AntiTheftBaseActivity_MembersInjector.injectToolbarOwner(instance, this.toolbarOwner);
      AntiTheftBaseActivity_MembersInjector.injectRefWatcher(instance, this.refWatcher);
      AntiTheftBaseActivity_MembersInjector.injectActionModeOwner(instance, this.actionModeOwner);
      AntiTheftBaseActivity_MembersInjector.injectDialogWrapper(instance, this.mortarDialogWrapper);
      AntiTheftBaseActivity_MembersInjector.injectTracker(instance, this.tracker);
      AntiTheftBaseActivity_MembersInjector.injectBurgerProvider(instance, this.burgerProvider);
    }
  }
}
