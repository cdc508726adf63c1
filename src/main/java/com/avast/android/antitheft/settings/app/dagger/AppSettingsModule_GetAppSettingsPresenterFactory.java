package com.avast.android.antitheft.settings.app.dagger;

import com.avast.android.antitheft.settings.app.model.IAppSettingsModel;
import com.avast.android.antitheft.settings.app.presenter.AppSettingsPresenterImpl;
import com.avast.android.antitheft.settings.cloud.model.ICloudUploadSettingsModel;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogWrapper;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.tracking.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSettingsModule_GetAppSettingsPresenterFactory implements Factory<AppSettingsPresenterImpl> {
  private final AppSettingsModule module;

  private final Provider<IAppSettingsModel> appSettingsModelProvider;

  private final Provider<ICloudUploadSettingsModel> cloudUploadSettingsModelProvider;

  private final Provider<MortarDialogWrapper> dialogWrapperProvider;

  private final Provider<IProtectionSettingsModel> protectionSettingsModelProvider;

  private final Provider<AntiTheft> antiTheftProvider;

  private final Provider<Tracker> trackerProvider;

  public AppSettingsModule_GetAppSettingsPresenterFactory(AppSettingsModule module, Provider<IAppSettingsModel> appSettingsModelProvider, Provider<ICloudUploadSettingsModel> cloudUploadSettingsModelProvider, Provider<MortarDialogWrapper> dialogWrapperProvider, Provider<IProtectionSettingsModel> protectionSettingsModelProvider, Provider<AntiTheft> antiTheftProvider, Provider<Tracker> trackerProvider) {
    assert module != null;
    this.module = module;
    assert appSettingsModelProvider != null;
    this.appSettingsModelProvider = appSettingsModelProvider;
    assert cloudUploadSettingsModelProvider != null;
    this.cloudUploadSettingsModelProvider = cloudUploadSettingsModelProvider;
    assert dialogWrapperProvider != null;
    this.dialogWrapperProvider = dialogWrapperProvider;
    assert protectionSettingsModelProvider != null;
    this.protectionSettingsModelProvider = protectionSettingsModelProvider;
    assert antiTheftProvider != null;
    this.antiTheftProvider = antiTheftProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AppSettingsPresenterImpl get() {
    return Preconditions.checkNotNull(
        module.getAppSettingsPresenter(appSettingsModelProvider.get(), cloudUploadSettingsModelProvider.get(), dialogWrapperProvider.get(), protectionSettingsModelProvider.get(), antiTheftProvider.get(), trackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppSettingsPresenterImpl> create(AppSettingsModule module, Provider<IAppSettingsModel> appSettingsModelProvider, Provider<ICloudUploadSettingsModel> cloudUploadSettingsModelProvider, Provider<MortarDialogWrapper> dialogWrapperProvider, Provider<IProtectionSettingsModel> protectionSettingsModelProvider, Provider<AntiTheft> antiTheftProvider, Provider<Tracker> trackerProvider) {
    return new AppSettingsModule_GetAppSettingsPresenterFactory(module, appSettingsModelProvider, cloudUploadSettingsModelProvider, dialogWrapperProvider, protectionSettingsModelProvider, antiTheftProvider, trackerProvider);
  }
}
