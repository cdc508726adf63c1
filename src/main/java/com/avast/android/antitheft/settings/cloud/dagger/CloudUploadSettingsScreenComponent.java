package com.avast.android.antitheft.settings.cloud.dagger;

import com.avast.android.antitheft.settings.app.dagger.AppSettingsScreenComponent;
import com.avast.android.antitheft.settings.cloud.view.CloudUploadSettingsDialog;

import dagger.Component;

/**
 * Cloud Upload Settings screen component, providing necessary dependencies specific to this screen.
 */
@Component(
        modules = CloudUploadSettingsScreenModule.class,
        dependencies = AppSettingsScreenComponent.class
)
public interface CloudUploadSettingsScreenComponent {
    /**
     * Fills the dialog's injected fields. The presenter is created once per component instance and
     * reused for later injections.
     */
    void inject(CloudUploadSettingsDialog dialog);
}
