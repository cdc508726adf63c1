package com.avast.android.antitheft.settings.app.dagger;

import com.avast.android.antitheft.settings.app.model.IAppSettingsModel;
import com.avast.android.sdk.antitheft.devicedata.SimInfoProvider;
import com.avast.android.sdk.antitheft.location.LocationProvider;
import com.avast.android.sdk.antitheft.protection.DialAndLaunchProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSettingsModule_GetAppSettingsModelFactory implements Factory<IAppSettingsModel> {
  private final AppSettingsModule module;

  private final Provider<SettingsProvider> settingsProviderProvider;

  private final Provider<DialAndLaunchProvider> dialAndLaunchProviderProvider;

  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<SimInfoProvider> simInfoProviderProvider;

  public AppSettingsModule_GetAppSettingsModelFactory(AppSettingsModule module, Provider<SettingsProvider> settingsProviderProvider, Provider<DialAndLaunchProvider> dialAndLaunchProviderProvider, Provider<LocationProvider> locationProviderProvider, Provider<SimInfoProvider> simInfoProviderProvider) {
    assert module != null;
    this.module = module;
    assert settingsProviderProvider != null;
    this.settingsProviderProvider = settingsProviderProvider;
    assert dialAndLaunchProviderProvider != null;
    this.dialAndLaunchProviderProvider = dialAndLaunchProviderProvider;
    assert locationProviderProvider != null;
    this.locationProviderProvider = locationProviderProvider;
    assert simInfoProviderProvider != null;
    this.simInfoProviderProvider = simInfoProviderProvider;
  }

  @Override
  public IAppSettingsModel get() {
    return Preconditions.checkNotNull(
        module.getAppSettingsModel(settingsProviderProvider.get(), dialAndLaunchProviderProvider.get(), locationProviderProvider.get(), simInfoProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppSettingsModel> create(AppSettingsModule module, Provider<SettingsProvider> settingsProviderProvider, Provider<DialAndLaunchProvider> dialAndLaunchProviderProvider, Provider<LocationProvider> locationProviderProvider, Provider<SimInfoProvider> simInfoProviderProvider) {
    return new AppSettingsModule_GetAppSettingsModelFactory(module, settingsProviderProvider, dialAndLaunchProviderProvider, locationProviderProvider, simInfoProviderProvider);
  }
}
