package com.avast.android.antitheft.settings;

import static com.avast.android.antitheft.Screens.click;
import static com.avast.android.antitheft.Screens.row;
import static com.avast.android.antitheft.Screens.subtitle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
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
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.internal.cloud.CloudUploadTest;
import com.google.android.gms.auth.GoogleAuthUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cloud backup dialog offers Google Drive or none; the choice goes to the SDK, which
 * signs in to the account the user picks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AvastAntiTheftApplication.class, qualifiers = "h3000dp", shadows = CloudUploadTest.GoogleSignIn.class,
        instrumentedPackages = "com.google.android.gms.auth")
public class CloudBackupTest {

    private static final String OWNER = "owner@gmail.com";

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
    public void pickingDriveConnectsTheChosenAccountAndNoneDisconnectsIt() throws Exception {
        shadowOf(AccountManager.get(Screens.app())).addAccount(new Account(OWNER, GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE));
        AntiTheft antiTheft = Screens.owner();
        CloudUploadProvider cloud = antiTheft.getCloudUploadProvider();
        AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        View list = activity.findViewById(com.avast.android.at_play.R.id.settings_list);
        click(row(list, R.string.cloud_storage_settings_title));
        CloudUploadSettingsDialog dialog = Screens.dialog(activity, CloudUploadSettingsDialog.class);
        RadioGroup options = (RadioGroup) dialog.getDialog().findViewById(com.avast.android.at_play.R.id.cloud_services_list);
        assertTrue(option(options, R.string.none).isChecked());

        // Google Drive: the user picks the account, the SDK signs in to it
        click(option(options, R.string.google_drive));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, OWNER));
        SdkSetup.await(() -> {
            Screens.idle();
            return cloud.isServiceConnected(CloudServiceEnum.GOOGLE_DRIVE) && option(options, R.string.google_drive).isChecked();
        });
        assertEquals(OWNER, cloud.getAccountName(CloudServiceEnum.GOOGLE_DRIVE));

        click(option(options, R.string.none));
        assertFalse(cloud.isServiceConnected(CloudServiceEnum.GOOGLE_DRIVE));
        assertTrue(option(options, R.string.none).isChecked());
        assertEquals(activity.getString(R.string.none), subtitle(row(list, R.string.cloud_storage_settings_title)));
    }
}
