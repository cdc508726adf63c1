/*
 * Declares the settings-screen component. It draws shared objects from the base activity component
 * and builds the rest from AppSettingsModule. It injects AppSettingsFragment and exposes the cloud
 * upload and protection settings models.
 */
package com.avast.android.antitheft.settings.app.dagger;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.settings.app.ui.AppSettingsFragment;
import com.avast.android.antitheft.settings.cloud.model.ICloudUploadSettingsModel;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;

import dagger.Component;

@Component(
    dependencies = {
        AntiTheftBaseActivityComponent.class
    }, modules = {
        AppSettingsModule.class
    }
)
public interface AppSettingsScreenComponent {

    void inject(AppSettingsFragment view);

    ICloudUploadSettingsModel getCloudUploadSettingsModel();

    IProtectionSettingsModel getProtectionSettingsModel();

}
