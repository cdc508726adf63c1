package com.avast.android.antitheft.activation;

import static com.avast.android.antitheft.Screens.click;
import static com.avast.android.antitheft.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.activation.activity.RequestPermissionsActivity;
import com.avast.android.antitheft.activation.fragment.MissingUsageStatsDialogFragment;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.util.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

/**
 * The permissions step asks for each permission in turn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AvastAntiTheftApplication.class)
public class PermissionsTest {

    private RequestPermissionsActivity screen;

    private String description() {
        return text(screen, com.avast.android.at_play.R.id.txt_description);
    }

    /** Continues from the step (its description, 0: not checked) to the system screen it asks on. */
    private ShadowActivity.IntentForResult ask(int description, String action) {
        if (description != 0) {
            assertEquals(screen.getString(description), description());
        }
        click(screen.findViewById(com.avast.android.at_play.R.id.btn_continue));
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        while (request.requestCode == -1) {
            request = shadowOf(screen).getNextStartedActivityForResult();
        }
        assertEquals(action, request.intent.getAction());
        return request;
    }

    private void back(ShadowActivity.IntentForResult request) {
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null);
        Screens.idle();
    }

    private static void mode(String op, int mode) {
        Context app = Screens.app();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(op, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void overlayAdminUsageWriteAndRuntimePermissionsAreAskedInOrder() throws Exception {
        Screens.sdk();
        Application app = Screens.app();
        // a new phone: neither usage access nor the writing of system settings allowed
        mode(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_DEFAULT);
        mode(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ERRORED);
        screen = Robolectric.buildActivity(RequestPermissionsActivity.class).setup().get();

        ShadowActivity.IntentForResult request = ask(R.string.request_permissions_system_overlay, Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        ShadowSettings.setCanDrawOverlays(true);
        back(request);

        request = ask(R.string.device_admin_intro_subtitle, DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        ComponentName admin = request.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN);
        shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE)).setActiveAdmin(admin);
        back(request);

        // a phone without the usage access screen: the dialog explains it and the check is dropped
        assertEquals(screen.getString(R.string.request_permissions_usage_stats), description());
        shadowOf(app).checkActivities(true);
        click(screen.findViewById(com.avast.android.at_play.R.id.btn_continue));
        MissingUsageStatsDialogFragment dialog = Screens.dialog(screen, MissingUsageStatsDialogFragment.class);
        assertNotNull(dialog);
        click(dialog.getDialog().findViewById(com.avast.android.at_play.R.id.btn_ack));
        assertTrue(Screens.appComponent().appSettingsModel().isUsageStatsCheckDisabled());
        shadowOf(app).checkActivities(false);

        // (the screen still shows the usage step until it is refreshed)
        request = ask(0, Settings.ACTION_MANAGE_WRITE_SETTINGS);
        mode(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ALLOWED);
        back(request);

        assertEquals(screen.getString(R.string.request_permissions_intro), description());
        click(screen.findViewById(com.avast.android.at_play.R.id.btn_continue));
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(PermissionUtils.requiredPermissions.size(), asked.length);
        shadowOf(app).grantPermissions(asked);
        int[] granted = new int[asked.length];
        screen.onRequestPermissionsResult(1, asked, granted);
        Screens.idle();

        Intent next = Screens.started();
        assertEquals(ActivationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ActivationActivity.Task.RIGHTS_FINISHED.name(), next.getStringExtra("task"));
        assertTrue(screen.isFinishing());
    }
}
