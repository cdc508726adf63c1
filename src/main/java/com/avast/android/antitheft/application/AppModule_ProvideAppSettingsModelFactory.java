package com.avast.android.antitheft.application;

import com.avast.android.antitheft.settings.app.model.AppSettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppSettingsModelFactory implements Factory<AppSettingsModel> {
  private final AppModule module;

  public AppModule_ProvideAppSettingsModelFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppSettingsModel get() {
    return Preconditions.checkNotNull(
        module.provideAppSettingsModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppSettingsModel> create(AppModule module) {
    return new AppModule_ProvideAppSettingsModelFactory(module);
  }
}
