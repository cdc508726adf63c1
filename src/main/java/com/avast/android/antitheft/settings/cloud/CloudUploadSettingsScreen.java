/*
 * Describes the cloud upload settings dialog for the fragment dialog framework by naming the
 * layout to inflate and building the dialog's dependency component. Each getComponent call builds
 * a fresh component from the one found in the context, so the context must already carry the app
 * settings screen scope.
 */
package com.avast.android.antitheft.settings.cloud;

import android.content.Context;

import com.avast.android.antitheft.settings.app.dagger.AppSettingsScreenComponent;
import com.avast.android.antitheft.settings.cloud.dagger.CloudUploadSettingsScreenComponent;
import com.avast.android.antitheft.settings.cloud.dagger.CloudUploadSettingsScreenModule;
import com.avast.android.antitheft.settings.cloud.dagger.DaggerCloudUploadSettingsScreenComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.dialog.FragmentDialogScreen;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogFragment;

public class CloudUploadSettingsScreen extends FragmentDialogScreen {


    @Override
    public Object getComponent(Context context) {
        // Builds a new component on every call and does not cache one.
        return buildComponent(context);
    }

    public CloudUploadSettingsScreen(MortarDialogFragment fragment) {
        super(fragment);
    }

    public CloudUploadSettingsScreenComponent buildComponent(Context context) {
        return DaggerCloudUploadSettingsScreenComponent.builder()
                .setAppSettingsComponent((AppSettingsScreenComponent) DaggerService.getService(context))
                .setModule(new CloudUploadSettingsScreenModule())
                .build();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_cloud_upload_settings;
    }
}
