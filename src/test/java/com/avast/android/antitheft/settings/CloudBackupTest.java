package com.avast.android.antitheft.settings;

import static com.avast.android.antitheft.Screens.click;
import static com.avast.android.antitheft.Screens.row;
import static com.avast.android.antitheft.Screens.subtitle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.settings.app.ui.AppSettingsActivity;
import com.avast.android.antitheft.settings.cloud.view.CloudUploadSettingsDialog;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.cloud.CloudServiceEnum;
import com.avast.android.sdk.antitheft.cloud.CloudUploadProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 3: the cloud backup dialog offers Google Drive or none; the choice goes to the SDK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AvastAntiTheftApplication.class, qualifiers = "h3000dp")
public class CloudBackupTest {

    private static RadioButton option(RadioGroup options, int textRes) {
        String text = options.getContext().getString(textRes);
        for (int i = 0; i < options.getChildCount(); i++) {
            RadioButton option = (RadioButton) options.getChildAt(i);
            if (text.contentEquals(option.getText())) {
                return option;
            }
        }
        throw new AssertionError("no option " + text);
    }

    @Test
    public void theDialogShowsTheConnectedServiceAndNoneDisconnectsIt() throws Exception {
        AntiTheft antiTheft = Screens.owner();
        CloudUploadProvider cloud = antiTheft.getCloudUploadProvider();
        AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        cloud.connectService(activity, CloudServiceEnum.GOOGLE_DRIVE, "owner@example.com");
        assertTrue(cloud.isServiceConnected(CloudServiceEnum.GOOGLE_DRIVE));

        View list = activity.findViewById(com.avast.android.at_play.R.id.settings_list);
        click(row(list, R.string.cloud_storage_settings_title));
        CloudUploadSettingsDialog dialog = Screens.dialog(activity, CloudUploadSettingsDialog.class);
        RadioGroup options = (RadioGroup) dialog.getDialog().findViewById(com.avast.android.at_play.R.id.cloud_services_list);
        assertTrue(option(options, R.string.google_drive).isChecked());
        assertFalse(option(options, R.string.none).isChecked());

        click(option(options, R.string.none));
        assertFalse(cloud.isServiceConnected(CloudServiceEnum.GOOGLE_DRIVE));
        assertTrue(option(options, R.string.none).isChecked());
        assertEquals(activity.getString(R.string.none), subtitle(row(list, R.string.cloud_storage_settings_title)));
    }
}
