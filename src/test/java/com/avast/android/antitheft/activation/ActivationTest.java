package com.avast.android.antitheft.activation;

import static com.avast.android.antitheft.Screens.click;
import static com.avast.android.antitheft.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.activation.activity.RequestPermissionsActivity;
import com.avast.android.antitheft.activation.activity.SmsActivationActivity;
import com.avast.android.antitheft.activation.activity.WebActivationActivity;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.binary.activity.BinarySmsCommandsListActivity;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.antitheft.util.PermissionUtils;
import com.avast.android.at_play.R;
import com.avast.android.sdk.antitheft.AntiTheft;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Job 1: the activation checklist.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AvastAntiTheftApplication.class)
public class ActivationTest {

    @Test
    public void aNewUserStartsWithSmsControlAndTheMenuOpensTheSmsCommands() throws Exception {
        Screens.sdk();
        ActivationActivity activity = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.aw_sms).isEnabled());
        assertFalse(activity.findViewById(R.id.aw_web).isEnabled());
        assertFalse(activity.findViewById(R.id.aw_permissions).isEnabled());
        click(activity.findViewById(R.id.aw_sms));
        assertEquals(SmsActivationActivity.class.getName(), started(activity).getComponent().getClassName());

        shadowOf(activity).clickMenuItem(R.id.action_remote_control);
        assertEquals(BinarySmsCommandsListActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    private static ActivationActivity after(ActivationActivity.Task task) {
        ActivationActivity activity = Robolectric.buildActivity(ActivationActivity.class,
                ActivationActivity.createIntent(Screens.app(), task)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    @Test
    public void aFinishedStepTicksAndOffersTheNext() throws Exception {
        Screens.sdk().getPinProvider().setPin("1357");
        ActivationActivity activity = after(ActivationActivity.Task.SMS_FINISHED);
        assertFalse(activity.findViewById(R.id.aw_sms).isEnabled());
        assertTrue(activity.findViewById(R.id.aw_web).isEnabled());
        click(activity.findViewById(R.id.aw_web));
        assertEquals(WebActivationActivity.class.getName(), started(activity).getComponent().getClassName());

        activity = after(ActivationActivity.Task.WEB_FINISHED);
        assertFalse(activity.findViewById(R.id.aw_web).isEnabled());
        assertTrue(activity.findViewById(R.id.aw_permissions).isEnabled());
        click(activity.findViewById(R.id.aw_permissions));
        assertEquals(RequestPermissionsActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void threeDoneStepsWithWebControlSkippedCompleteTheActivationIntoTheDashboard() throws Exception {
        AntiTheft antiTheft = Screens.sdk();
        antiTheft.getPinProvider().setPin("1357");
        Screens.appComponent().appSettingsModel().setWebActivationSkipped(true);
        shadowOf(Screens.app()).grantPermissions(PermissionUtils.requiredPermissions.toArray(new String[0]));

        ActivationActivity activity = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        Screens.idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_complete_shadow).getVisibility());
        assertEquals(activity.getString(com.avast.android.antitheft.R.string.activation_successful),
                Screens.text(activity, R.id.title));
        click(activity.findViewById(R.id.btn_complete));
        assertTrue(Screens.appComponent().appSettingsModel().isActivationFinished());
        assertTrue(antiTheft.isActivated());
        assertEquals(DashboardActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
