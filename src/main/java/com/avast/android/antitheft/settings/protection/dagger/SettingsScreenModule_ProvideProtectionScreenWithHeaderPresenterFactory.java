/*
 * Dagger Factory that yields the header-style settings presenter chosen by SettingsScreenModule's
 * screen value. Each get() resolves the settings model, the fragment manager wrapper and the
 * friends model, in that order, and passes them to provideProtectionScreenWithHeaderPresenter.
 * That method builds one of four presenter classes, or returns null for any other screen, which
 * get() rejects with a NullPointerException.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.settings.protection.model.IFriendsModel;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.presenter.AbstractSettingsScreenWithHeaderPresenter;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentManagerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsScreenModule_ProvideProtectionScreenWithHeaderPresenterFactory
    implements Factory<AbstractSettingsScreenWithHeaderPresenter> {
  private final SettingsScreenModule module;

  private final Provider<IProtectionSettingsModel> settingsModelProvider;

  private final Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider;

  /**
   * Only the ON_SIM_CHANGE presenter uses the friends model, but get() asks this provider on every
   * call, so whatever it creates is made for every screen.
   */
  private final Provider<IFriendsModel> friendsModelProvider;

  public SettingsScreenModule_ProvideProtectionScreenWithHeaderPresenterFactory(
      SettingsScreenModule module,
      Provider<IProtectionSettingsModel> settingsModelProvider,
      Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider,
      Provider<IFriendsModel> friendsModelProvider) {
    // Skipped unless assertions are enabled, so normally nulls pass through to get().
    assert module != null;
    this.module = module;
    assert settingsModelProvider != null;
    this.settingsModelProvider = settingsModelProvider;
    assert fragmentManagerWrapperProvider != null;
    this.fragmentManagerWrapperProvider = fragmentManagerWrapperProvider;
    assert friendsModelProvider != null;
    this.friendsModelProvider = friendsModelProvider;
  }

  @Override
  public AbstractSettingsScreenWithHeaderPresenter get() {
    // Worked case: with screens = WHEN_LOST no header case matches, the module returns null, and
    // checkNotNull throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideProtectionScreenWithHeaderPresenter(
            settingsModelProvider.get(),
            fragmentManagerWrapperProvider.get(),
            friendsModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AbstractSettingsScreenWithHeaderPresenter> create(
      SettingsScreenModule module,
      Provider<IProtectionSettingsModel> settingsModelProvider,
      Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider,
      Provider<IFriendsModel> friendsModelProvider) {
    return new SettingsScreenModule_ProvideProtectionScreenWithHeaderPresenterFactory(
        module, settingsModelProvider, fragmentManagerWrapperProvider, friendsModelProvider);
  }
}
