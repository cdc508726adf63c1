package com.avast.android.antitheft.settings.app.dagger;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSettingsModule_ProvideProtectionSettingsModelFactory implements Factory<IProtectionSettingsModel> {
  private final AppSettingsModule module;

  private final Provider<AvastAntiTheftApplication> applicationProvider;

  private final Provider<SettingsProvider> settingsProviderProvider;

  public AppSettingsModule_ProvideProtectionSettingsModelFactory(AppSettingsModule module, Provider<AvastAntiTheftApplication> applicationProvider, Provider<SettingsProvider> settingsProviderProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert settingsProviderProvider != null;
    this.settingsProviderProvider = settingsProviderProvider;
  }

  @Override
  public IProtectionSettingsModel get() {
    return Preconditions.checkNotNull(
        module.provideProtectionSettingsModel(applicationProvider.get(), settingsProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProtectionSettingsModel> create(AppSettingsModule module, Provider<AvastAntiTheftApplication> applicationProvider, Provider<SettingsProvider> settingsProviderProvider) {
    return new AppSettingsModule_ProvideProtectionSettingsModelFactory(module, applicationProvider, settingsProviderProvider);
  }
}
