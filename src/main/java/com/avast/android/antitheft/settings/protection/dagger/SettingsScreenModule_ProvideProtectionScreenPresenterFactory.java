/*
 * Dagger Factory that yields the plain settings-screen presenter selected by
 * SettingsScreenModule's screen value. Each get() resolves all five inputs (outer presenter,
 * settings model, fragment manager wrapper, CC settings model, tracker) in that order, even though
 * the chosen presenter uses only some of them, and then lets the module pick the concrete class. A
 * screen value outside WHEN_LOST, LOCKING and OTHER_LOCKING_METHODS makes the module return null,
 * which get() turns into a NullPointerException.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.settings.protection.model.ICcSettingsModel;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.presenter.AbstractSettingsScreenPresenter;
import com.avast.android.antitheft.settings.protection.presenter.ProtectionSettingsPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentManagerWrapper;
import com.avast.android.tracking.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsScreenModule_ProvideProtectionScreenPresenterFactory
  implements Factory<AbstractSettingsScreenPresenter> {
  private final SettingsScreenModule module;

  /**
   * Supplies the ProtectionSettingsPresenterImpl that the WHEN_LOST and LOCKING presenters
   * receive; it is still resolved for OTHER_LOCKING_METHODS, where the module ignores it.
   */
  private final Provider<ProtectionSettingsPresenterImpl> presenterImplProvider;

  private final Provider<IProtectionSettingsModel> settingsModelProvider;

  private final Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider;

  /**
   * Only the WHEN_LOST presenter takes the CC settings model, yet it is resolved on every get().
   */
  private final Provider<ICcSettingsModel> ccSettingsModelProvider;

  private final Provider<Tracker> trackerProvider;

  public SettingsScreenModule_ProvideProtectionScreenPresenterFactory(
      SettingsScreenModule module,
      Provider<ProtectionSettingsPresenterImpl> presenterImplProvider,
      Provider<IProtectionSettingsModel> settingsModelProvider,
      Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider,
      Provider<ICcSettingsModel> ccSettingsModelProvider,
      Provider<Tracker> trackerProvider) {
    // All six checks are plain Java assertions and are skipped unless assertions are enabled.
    assert module != null;
    this.module = module;
    assert presenterImplProvider != null;
    this.presenterImplProvider = presenterImplProvider;
    assert settingsModelProvider != null;
    this.settingsModelProvider = settingsModelProvider;
    assert fragmentManagerWrapperProvider != null;
    this.fragmentManagerWrapperProvider = fragmentManagerWrapperProvider;
    assert ccSettingsModelProvider != null;
    this.ccSettingsModelProvider = ccSettingsModelProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AbstractSettingsScreenPresenter get() {
    // Worked case: with screens = ON_SIM_CHANGE the module's switch matches nothing and returns
    // null, so checkNotNull throws NullPointerException with the message below instead of
    // returning.
    return Preconditions.checkNotNull(
        module.provideProtectionScreenPresenter(
            presenterImplProvider.get(),
            settingsModelProvider.get(),
            fragmentManagerWrapperProvider.get(),
            ccSettingsModelProvider.get(),
            trackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that takes the same six arguments as the constructor, returned as the
   * Factory interface.
   */
  public static Factory<AbstractSettingsScreenPresenter> create(
      SettingsScreenModule module,
      Provider<ProtectionSettingsPresenterImpl> presenterImplProvider,
      Provider<IProtectionSettingsModel> settingsModelProvider,
      Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider,
      Provider<ICcSettingsModel> ccSettingsModelProvider,
      Provider<Tracker> trackerProvider) {
    return new SettingsScreenModule_ProvideProtectionScreenPresenterFactory(
        module,
        presenterImplProvider,
        settingsModelProvider,
        fragmentManagerWrapperProvider,
        ccSettingsModelProvider,
        trackerProvider);
  }
}
