package com.avast.android.antitheft.settings;

import static com.avast.android.antitheft.Screens.click;
import static com.avast.android.antitheft.Screens.row;
import static com.avast.android.antitheft.Screens.started;
import static com.avast.android.antitheft.Screens.subtitle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.Checkable;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.activation.activity.FriendNumberActivity;
import com.avast.android.antitheft.activation.activity.WebActivationActivity;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.binary.activity.BinarySmsCommandsListActivity;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.antitheft.feed.FeedActionsEnum;
import com.avast.android.antitheft.history.activity.CommandHistoryActivity;
import com.avast.android.antitheft.other.activity.ChangePinActivity;
import com.avast.android.antitheft.other.activity.EulaActivity;
import com.avast.android.antitheft.other.activity.SendFeedbackActivity;
import com.avast.android.antitheft.settings.app.ui.AppSettingsActivity;
import com.avast.android.antitheft.settings.cloud.view.CloudUploadSettingsDialog;
import com.avast.android.at_play.Sms;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.PhoneSetup;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.android.sdk.antitheft.lock.LockStatusEnum;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.sdk.antitheft.settings.value.BlockAccessLevelEnum;
import com.avast.mobilecloud.api.at.SettingKey;
import com.avast.mobilecloud.api.at.UpdateRequest;
import com.mikepenz.aboutlibraries.ui.LibsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import okio.ByteString;

/**
 * Each row of the app settings does what it says; the feed's deep links land on their rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AvastAntiTheftApplication.class, qualifiers = "h3000dp")
public class AppSettingsTest {

    private static String next() {
        Intent intent = started();
        return intent.getComponent() == null ? intent.getAction() + " " + intent.getDataString()
                : intent.getComponent().getClassName();
    }

    private static boolean checked(View row) {
        return ((Checkable) row.findViewById(com.avast.android.at_play.R.id.item_switch)).isChecked();
    }

    private static ByteString status(int key) {
        return SdkSetup.device().status.get(key);
    }

    @Test
    public void eachRowDoesWhatItSays() throws Exception {
        AntiTheft antiTheft = Screens.owner();
        antiTheft.enable();
        SettingsProvider settings = antiTheft.getSettingsProvider();
        AppOpsManager appOps = (AppOpsManager) Screens.app().getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), Screens.app().getPackageName(),
                AppOpsManager.MODE_IGNORED);
        ActivityController<AppSettingsActivity> screen = Robolectric.buildActivity(AppSettingsActivity.class).setup();
        AppSettingsActivity activity = screen.get();
        View list = activity.findViewById(com.avast.android.at_play.R.id.settings_list);

        boolean smsReports = settings.isSmsAlertEnabled();
        click(row(list, R.string.use_sms_to_report_settings_title));
        assertEquals(!smsReports, settings.isSmsAlertEnabled());
        click(row(list, R.string.stealth_mode_settings_title));
        assertTrue(antiTheft.getDialAndLaunchProvider().isDialAndLaunchEnabled());
        boolean passwordCheck = settings.isPhotoOnFailedLogin();
        click(row(list, R.string.password_check_settings_title));
        assertEquals(!passwordCheck, settings.isPhotoOnFailedLogin());
        boolean simChange = settings.isSimChangeDetectionEnabled();
        click(row(list, R.string.lock_on_sim_change_title));
        assertEquals(!simChange, settings.isSimChangeDetectionEnabled());
        boolean lock = settings.isLockEnabled();
        click(row(list, R.string.lock_device_when_lost));
        assertEquals(!lock, settings.isLockEnabled());
        boolean siren = settings.isSirenEnabled();
        click(row(list, R.string.start_siren_when_lost));
        assertEquals(!siren, settings.isSirenEnabled());
        View again = Robolectric.buildActivity(AppSettingsActivity.class).setup().get()
                .findViewById(com.avast.android.at_play.R.id.settings_list);
        assertEquals(!passwordCheck, checked(row(again, R.string.password_check_settings_title)));
        assertEquals(!simChange, checked(row(again, R.string.lock_on_sim_change_title)));

        // Settings changes can be denied only with the usage access granted.
        View deny = row(list, R.string.deny_device_settings_change_settings_title);
        assertFalse(deny.isEnabled());
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        screen.pause().resume();
        deny = row(list, R.string.deny_device_settings_change_settings_title);
        assertTrue(deny.isEnabled());
        boolean denied = BlockAccessLevelEnum.DEVICE_SETTINGS.equals(settings.getBlockAccessLevel());
        click(deny);
        assertEquals(denied ? BlockAccessLevelEnum.OFF : BlockAccessLevelEnum.DEVICE_SETTINGS, settings.getBlockAccessLevel());

        assertTrue(subtitle(row(list, R.string.app_version)).startsWith("4.2.0."));
        int[] rows = {R.string.my_avast_status, R.string.friend_number_title, R.string.change_pin, R.string.binary_title,
                R.string.command_history_title, R.string.contact_support, R.string.eula_title, R.string.open_source_libs_title};
        Class<?>[] screens = {WebActivationActivity.class, FriendNumberActivity.class, ChangePinActivity.class,
                BinarySmsCommandsListActivity.class, CommandHistoryActivity.class, SendFeedbackActivity.class,
                EulaActivity.class, LibsActivity.class};
        while (started() != null) {
            // what the switches started (the stealth mode's home restart)
        }
        for (int i = 0; i < rows.length; i++) {
            click(row(list, rows[i]));
            assertEquals(screens[i].getName(), next());
        }
        click(row(list, R.string.privacy_policy_title));
        assertEquals(Intent.ACTION_VIEW + " " + activity.getString(R.string.privacy_policy_web), next());
    }

    /**
     * Report by SMS and Lock when lost are the settings that the web portal and SET know: with
     * Lock when lost off, a phone marked lost stays unlocked, and a LOCK still locks it.
     */
    @Test
    public void reportBySmsAndLockWhenLostAreTheSettingsOfTheWebPortal() throws Exception {
        AntiTheft antiTheft = Screens.owner();
        ShadowSettings.setCanDrawOverlays(true);
        click(Robolectric.buildActivity(DashboardActivity.class).setup().get().findViewById(com.avast.android.at_play.R.id.turn_on_button));
        View list = Robolectric.buildActivity(AppSettingsActivity.class).setup().get()
                .findViewById(com.avast.android.at_play.R.id.settings_list);
        click(row(list, R.string.use_sms_to_report_settings_title));
        click(row(list, R.string.lock_device_when_lost));
        PhoneSetup.await(() -> ByteUtils.encodeBoolean(true).equals(status(SettingKey.SMS_SENDING_ALLOWED.getValue())));

        Screens.app().sendBroadcast(Sms.deliverIntent("+420777111222", "1357 LOST"));
        PhoneSetup.await(() -> ByteUtils.encodeBoolean(true).equals(status(UpdateRequest.Change.Key.StatusKey.LOST.getValue())));
        Screens.idle();
        assertEquals(LockStatusEnum.UNLOCKED, antiTheft.getLockScreenProvider().getLockStatus());
        Screens.app().sendBroadcast(Sms.deliverIntent("+420777111222", "1357 LOCK"));
        PhoneSetup.await(() -> antiTheft.getLockScreenProvider().getLockStatus() == LockStatusEnum.LOCKED);
    }

    @Test
    public void feedDeepLinksLandOnTheirRows() throws Exception {
        AntiTheft antiTheft = Screens.owner();
        antiTheft.enable();
        Robolectric.buildActivity(AppSettingsActivity.class,
                new Intent(FeedActionsEnum.ENABLE_STEALTH_MODE.getAction())).setup();
        assertTrue(antiTheft.getDialAndLaunchProvider().isDialAndLaunchEnabled());

        AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class,
                new Intent(FeedActionsEnum.CONNECT_GDRIVE.getAction())).setup().get();
        assertNotNull(Screens.dialog(activity, CloudUploadSettingsDialog.class));
    }
}
