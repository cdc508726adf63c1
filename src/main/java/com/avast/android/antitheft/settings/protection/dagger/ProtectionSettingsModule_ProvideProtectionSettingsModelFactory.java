/*
 * Dagger Factory that builds an IProtectionSettingsModel: get() pulls the application and a
 * SettingsProvider from their providers and hands both to
 * ProtectionSettingsModule.provideProtectionSettingsModel, which wraps the application context and
 * the settings in a ProtectionSettingsModelImpl.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionSettingsModule_ProvideProtectionSettingsModelFactory
    implements Factory<IProtectionSettingsModel> {
  private final ProtectionSettingsModule module;

  private final Provider<AvastAntiTheftApplication> applicationProvider;

  /**
   * Holds a Provider wrapping the SettingsProvider, not the settings object itself; it is resolved
   * only inside get().
   */
  private final Provider<SettingsProvider> settingsProvider;

  public ProtectionSettingsModule_ProvideProtectionSettingsModelFactory(
      ProtectionSettingsModule module,
      Provider<AvastAntiTheftApplication> applicationProvider,
      Provider<SettingsProvider> settingsProvider) {
    // Checked only when assertions are enabled, so in normal runs a null is stored silently.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public IProtectionSettingsModel get() {
    // Java evaluates the arguments left to right, so the application provider is asked before the
    // settings provider; no result is kept, so each call yields a new ProtectionSettingsModelImpl.
    return Preconditions.checkNotNull(
        module.provideProtectionSettingsModel(applicationProvider.get(), settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProtectionSettingsModel> create(
      ProtectionSettingsModule module,
      Provider<AvastAntiTheftApplication> applicationProvider,
      Provider<SettingsProvider> settingsProvider) {
    return new ProtectionSettingsModule_ProvideProtectionSettingsModelFactory(
        module, applicationProvider, settingsProvider);
  }
}
