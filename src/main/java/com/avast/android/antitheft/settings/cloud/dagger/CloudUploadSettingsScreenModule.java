package com.avast.android.antitheft.settings.cloud.dagger;

import com.avast.android.antitheft.settings.cloud.model.ICloudUploadSettingsModel;
import com.avast.android.antitheft.settings.cloud.presenter.CloudUploadSettingsPresenter;

import dagger.Provides;

/**
 * Module for Cloud Upload Settings screen scope, providing necessary dependencies for this screen.
 */
@dagger.Module
public class CloudUploadSettingsScreenModule {

    /**
     * The model is not built here. It comes from AppSettingsScreenComponent through the component
     * dependency.
     */
    @Provides
    CloudUploadSettingsPresenter provideCloudUploadSettingsPresenter(
            ICloudUploadSettingsModel iCloudUploadSettingsModel
    ) {
        return new CloudUploadSettingsPresenter(
                iCloudUploadSettingsModel
        );
    }
}
