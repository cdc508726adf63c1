/*
 * Dagger Factory producing ICcSettingsModel instances: get() resolves the application and the
 * SettingsProvider from their providers and forwards them to
 * SettingsScreenModule.provideCcSettingsModel, which constructs a new CcSettingsModelImpl on each
 * call.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.settings.protection.model.ICcSettingsModel;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsScreenModule_ProvideCcSettingsModelFactory
    implements Factory<ICcSettingsModel> {
  private final SettingsScreenModule module;

  private final Provider<AvastAntiTheftApplication> applicationProvider;

  /**
   * Holds a Provider, not the SettingsProvider itself; it is resolved only inside get().
   */
  private final Provider<SettingsProvider> settingsProvider;

  public SettingsScreenModule_ProvideCcSettingsModelFactory(
      SettingsScreenModule module,
      Provider<AvastAntiTheftApplication> applicationProvider,
      Provider<SettingsProvider> settingsProvider) {
    // These checks run only with assertions enabled; otherwise a null is stored and fails in
    // get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ICcSettingsModel get() {
    // The application is resolved before the settings provider; a null from the module would
    // become a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCcSettingsModel(applicationProvider.get(), settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICcSettingsModel> create(
      SettingsScreenModule module,
      Provider<AvastAntiTheftApplication> applicationProvider,
      Provider<SettingsProvider> settingsProvider) {
    return new SettingsScreenModule_ProvideCcSettingsModelFactory(
        module, applicationProvider, settingsProvider);
  }
}
