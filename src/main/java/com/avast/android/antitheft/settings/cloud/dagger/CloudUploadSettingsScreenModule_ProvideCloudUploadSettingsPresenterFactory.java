/*
 * Supplies cloud upload settings presenters by fetching a model from its provider and handing it
 * to the module's provider method. It keeps no cache, so with the module shown each get yields a
 * new presenter, and callers that need a single instance must wrap it.
 */
package com.avast.android.antitheft.settings.cloud.dagger;

import com.avast.android.antitheft.settings.cloud.model.ICloudUploadSettingsModel;
import com.avast.android.antitheft.settings.cloud.presenter.CloudUploadSettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudUploadSettingsScreenModule_ProvideCloudUploadSettingsPresenterFactory
    implements Factory<CloudUploadSettingsPresenter> {
  private final CloudUploadSettingsScreenModule module;

  private final Provider<ICloudUploadSettingsModel> modelProvider;

  public CloudUploadSettingsScreenModule_ProvideCloudUploadSettingsPresenterFactory(
      CloudUploadSettingsScreenModule module,
      Provider<ICloudUploadSettingsModel> modelProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later in get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CloudUploadSettingsPresenter get() {
    return Preconditions.checkNotNull(
        module.provideCloudUploadSettingsPresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CloudUploadSettingsPresenter> create(
      CloudUploadSettingsScreenModule module,
      Provider<ICloudUploadSettingsModel> modelProvider) {
    return new CloudUploadSettingsScreenModule_ProvideCloudUploadSettingsPresenterFactory(
        module, modelProvider);
  }
}
