package com.avast.android.antitheft.settings.app.dagger;

import com.avast.android.antitheft.settings.cloud.model.ICloudUploadSettingsModel;
import com.avast.android.sdk.antitheft.cloud.CloudUploadProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSettingsModule_ProvideCloudUploadSettingsModelFactory implements Factory<ICloudUploadSettingsModel> {
  private final AppSettingsModule module;

  private final Provider<CloudUploadProvider> cloudUploadProviderProvider;

  public AppSettingsModule_ProvideCloudUploadSettingsModelFactory(AppSettingsModule module, Provider<CloudUploadProvider> cloudUploadProviderProvider) {
    assert module != null;
    this.module = module;
    assert cloudUploadProviderProvider != null;
    this.cloudUploadProviderProvider = cloudUploadProviderProvider;
  }

  @Override
  public ICloudUploadSettingsModel get() {
    return Preconditions.checkNotNull(
        module.provideCloudUploadSettingsModel(cloudUploadProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICloudUploadSettingsModel> create(AppSettingsModule module, Provider<CloudUploadProvider> cloudUploadProviderProvider) {
    return new AppSettingsModule_ProvideCloudUploadSettingsModelFactory(module, cloudUploadProviderProvider);
  }
}
