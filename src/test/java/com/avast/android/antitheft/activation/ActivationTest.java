package com.avast.android.antitheft.activation;

import static com.avast.android.antitheft.Screens.click;
import static com.avast.android.antitheft.Screens.open;
import static com.avast.android.antitheft.Screens.started;
import static com.avast.android.antitheft.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.activation.activity.RequestPermissionsActivity;
import com.avast.android.antitheft.activation.activity.SmsActivationActivity;
import com.avast.android.antitheft.activation.activity.SmsActivationIntroActivity;
import com.avast.android.antitheft.activation.activity.SmsActivationSuccessfulActivity;
import com.avast.android.antitheft.activation.activity.WebActivationActivity;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.binary.activity.BinarySmsCommandsListActivity;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.antitheft.landing.activity.LandingActivity;
import com.avast.android.antitheft.lock.activity.SetPinCodeActivity;
import com.avast.android.antitheft.util.PermissionUtils;
import com.avast.android.at_play.R;
import com.avast.android.at_play.Sms;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.PhoneSetup;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.lock.LockStatusEnum;
import com.avast.mobilecloud.api.at.EventRequest;
import com.avast.mobilecloud.api.at.Type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

import eu.inloop.easygcm.EasyGcm;
import stub.command.CommandServer;
import stub.push.PushServer;

/**
 * The activation checklist.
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

    /**
     * From the launcher, only through the app's screens: SMS control with a PIN, web control
     * skipped, the permissions granted, Finish. Then an SMS with the PIN from another phone locks
     * it (one with a wrong PIN does not) and a LOCATE queued on the backend comes by push.
     */
    @Test
    public void aPhoneSetUpThroughTheScreensRunsSmsCommandsAndThoseOfTheBackendByPush() throws Exception {
        Application app = Screens.app();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        AntiTheft antiTheft = Screens.sdk();
        Robolectric.buildActivity(LandingActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        ActivationActivity checklist = open(ActivationActivity.class, started());
        click(checklist.findViewById(R.id.aw_sms));
        SmsActivationActivity sms = open(SmsActivationActivity.class, started(checklist));
        click(sms.findViewById(R.id.control_btn));
        SmsActivationIntroActivity intro = open(SmsActivationIntroActivity.class, started(sms));
        click(intro.findViewById(R.id.btn_create_code));
        SetPinCodeActivity setPin = open(SetPinCodeActivity.class, started(intro));
        type(setPin, "1357");
        type(setPin, "1357");
        SmsActivationSuccessfulActivity success = open(SmsActivationSuccessfulActivity.class, started(setPin));
        click(success.findViewById(R.id.btn_continue));
        checklist = open(ActivationActivity.class, started(success));
        click(checklist.findViewById(R.id.aw_web));
        WebActivationActivity web = open(WebActivationActivity.class, started(checklist));
        click(web.findViewById(R.id.btn_web_activation_negative));
        // the owner allows what the permissions step asks for in the system's screens
        shadowOf(app).grantPermissions(PermissionUtils.requiredPermissions.toArray(new String[0]));
        ShadowSettings.setCanDrawOverlays(true);
        checklist = open(ActivationActivity.class, started(web));
        Screens.idle();
        click(checklist.findViewById(R.id.btn_complete));
        assertTrue(antiTheft.isActivated());

        SdkSetup.await(() -> SdkSetup.device() != null);
        app.sendBroadcast(Sms.deliverIntent("+420777111222", "2468 LOCK"));
        PhoneSetup.await(() -> SdkSetup.device().events.stream().anyMatch(e -> e.event_type == EventRequest.EventType.FAILED_SMS_COMMAND));
        assertEquals(LockStatusEnum.UNLOCKED, antiTheft.getLockScreenProvider().getLockStatus());
        app.sendBroadcast(Sms.deliverIntent("+420777111222", "1357 LOCK"));
        PhoneSetup.await(() -> antiTheft.getLockScreenProvider().getLockStatus() == LockStatusEnum.LOCKED);

        // the push server knows the device by its GCM id
        PhoneSetup.await(() -> PushServer.registration(EasyGcm.getRegistrationId(app)) != null);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        CommandServer.Command locate = CommandServer.INSTANCE.get(PhoneSetup.command(Type.LOCATE));
        PhoneSetup.await(() -> locate.confirmedError != null);
        assertEquals(0, (int) locate.confirmedError);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        PhoneSetup.await(() -> !locate.data.isEmpty());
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
