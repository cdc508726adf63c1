package com.avast.android.antitheft.settings;

import static com.avast.android.antitheft.Screens.click;
import static com.avast.android.antitheft.Screens.row;
import static com.avast.android.antitheft.Screens.subtitle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.admin.DeviceAdminInfo;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.lock.view.LockScreenView;
import com.avast.android.antitheft.settings.app.ui.AppSettingsActivity;
import com.avast.android.antitheft.settings.protection.ui.dialog.LockScreenMessageDialog;
import com.avast.android.at_play.Sms;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.PhoneSetup;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.internal.admin.AdminReceiver;
import com.avast.android.sdk.antitheft.internal.lock.ProtectionSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

/**
 * The lock-screen message typed in the settings is kept and shown on the lock screen; one
 * set by SMS shows in the settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AvastAntiTheftApplication.class, qualifiers = "h3000dp")
public class LockScreenMessageTest {

    @Test
    public void theMessageIsStoredAndShownOnTheLockScreen() throws Exception {
        AntiTheft antiTheft = Screens.owner();
        AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        View list = activity.findViewById(com.avast.android.at_play.R.id.settings_list);

        click(row(list, R.string.show_message_on_lockscreen_title));
        AlertDialog dialog = (AlertDialog) Screens.dialog(activity, LockScreenMessageDialog.class).getDialog();
        ((EditText) dialog.findViewById(com.avast.android.at_play.R.id.lockscreen_message)).setText("Please call 555 0100");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Please call 555 0100", subtitle(row(list, R.string.show_message_on_lockscreen_title)));

        Application app = Screens.app();
        shadowOf(app).grantPermissions(Manifest.permission.DISABLE_KEYGUARD, Manifest.permission.EXPAND_STATUS_BAR,
                "android.permission.STATUS_BAR");
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName admin = new ComponentName(app, AdminReceiver.class);
        shadowOf(dpm).setActiveAdmin(admin);
        shadowOf(dpm).grantPolicy(admin, DeviceAdminInfo.USES_POLICY_LIMIT_PASSWORD);
        shadowOf(dpm).grantPolicy(admin, DeviceAdminInfo.USES_POLICY_RESET_PASSWORD);
        shadowOf(dpm).grantPolicy(admin, DeviceAdminInfo.USES_POLICY_FORCE_LOCK);
        ShadowSettings.setCanDrawOverlays(true);
        antiTheft.enable();
        antiTheft.getLockScreenProvider().enableLockScreen();
        SdkSetup.await(() -> !ProtectionSetup.overlays(app, LockScreenView.class).isEmpty());
        List<LockScreenView> lock = ProtectionSetup.overlays(app, LockScreenView.class);
        assertEquals("Please call 555 0100", ((TextView) lock.get(0).findViewById(com.avast.android.at_play.R.id.lock_screen_text)).getText().toString());

        // a message set by SMS is the one the settings show
        app.sendBroadcast(Sms.deliverIntent("+420777111222", "1357 SET LOCK_TEXT Reward if found"));
        PhoneSetup.await(() -> "Reward if found".equals(antiTheft.getSettingsProvider().getLockText()));
        list = Robolectric.buildActivity(AppSettingsActivity.class).setup().get().findViewById(com.avast.android.at_play.R.id.settings_list);
        assertEquals("Reward if found", subtitle(row(list, R.string.show_message_on_lockscreen_title)));
    }
}
