package com.avast.android.antitheft.activation;

import static com.avast.android.antitheft.Screens.click;
import static com.avast.android.antitheft.Screens.open;
import static com.avast.android.antitheft.Screens.started;
import static com.avast.android.antitheft.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.activation.activity.EmailForgotPasswordActivity;
import com.avast.android.antitheft.activation.activity.ProtectedActivity;
import com.avast.android.antitheft.activation.activity.RequestPermissionsActivity;
import com.avast.android.antitheft.activation.activity.RequestPermissionsIntroActivity;
import com.avast.android.antitheft.activation.activity.SmsActivationTestStep1Activity;
import com.avast.android.antitheft.activation.activity.SmsActivationTestStep2Activity;
import com.avast.android.antitheft.activation.activity.WebActivationTestStep1Activity;
import com.avast.android.antitheft.activation.activity.WebActivationTestStep2Activity;
import com.avast.android.antitheft.activation.activity.WebActivationTestStep3Activity;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.at_play.R;
import com.avast.android.at_play.Sms;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.PhoneSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The onboarding screens that the main flow does not start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AvastAntiTheftApplication.class)
public class OnboardingScreensTest {

    /** The test step turns protection on and waits for a LOCK; leaving it turns protection off. */
    private static void lockEndsTheTest(AntiTheft antiTheft, ActivityController<? extends Activity> step) throws Exception {
        assertTrue(antiTheft.isActivated());
        Screens.app().sendBroadcast(Sms.deliverIntent("+420777111222", "1357 LOCK"));
        Intent[] next = new Intent[1];
        // the SDK's services run as the system would run them
        PhoneSetup.await(() -> (next[0] = started()) != null
                && ActivationActivity.class.getName().equals(next[0].getComponent().getClassName()));
        assertEquals(ActivationActivity.Task.TEST_FINISHED.name(), next[0].getStringExtra("task"));
        step.pause().stop().destroy();
        assertFalse(antiTheft.isActivated());
    }

    @Test
    public void theSmsAndWebLockTestsEndWithALock() throws Exception {
        // a phone
        shadowOf(Screens.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        shadowOf(Screens.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        AntiTheft antiTheft = Screens.owner();
        // during the activation
        Screens.appComponent().appSettingsModel().setActivationFinished(false);
        shadowOf((TelephonyManager) Screens.app().getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("+420777000111");

        SmsActivationTestStep1Activity sms1 = Robolectric.buildActivity(SmsActivationTestStep1Activity.class).setup().get();
        click(sms1.findViewById(R.id.btn_continue));
        Intent sms2 = started(sms1);
        assertEquals(SmsActivationTestStep2Activity.class.getName(), sms2.getComponent().getClassName());
        ActivityController<SmsActivationTestStep2Activity> smsTest = Robolectric.buildActivity(SmsActivationTestStep2Activity.class, sms2).setup();
        assertEquals("+420777000111", text(smsTest.get(), R.id.txt_phone));
        lockEndsTheTest(antiTheft, smsTest);

        WebActivationTestStep1Activity web1 = Robolectric.buildActivity(WebActivationTestStep1Activity.class).setup().get();
        click(web1.findViewById(R.id.btn_continue));
        WebActivationTestStep2Activity web2 = open(WebActivationTestStep2Activity.class, started(web1));
        assertEquals(Build.MODEL, text(web2, R.id.txt_device));
        click(web2.findViewById(R.id.btn_continue));
        Intent web3 = started(web2);
        assertEquals(WebActivationTestStep3Activity.class.getName(), web3.getComponent().getClassName());
        lockEndsTheTest(antiTheft, Robolectric.buildActivity(WebActivationTestStep3Activity.class, web3).setup());
    }

    @Test
    public void protectedOpensTheDashboardThePermissionsIntroThePermissionsAndForgotPasswordOpens() throws Exception {
        Screens.owner();
        ProtectedActivity protectedScreen = Robolectric.buildActivity(ProtectedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                protectedScreen.getResources().getInteger(R.integer.duration_extra_long)));
        assertEquals(DashboardActivity.class.getName(), started(protectedScreen).getComponent().getClassName());
        assertTrue(protectedScreen.isFinishing());

        RequestPermissionsIntroActivity intro = Robolectric.buildActivity(RequestPermissionsIntroActivity.class).setup().get();
        click(intro.findViewById(R.id.btn_understand));
        assertEquals(RequestPermissionsActivity.class.getName(), started(intro).getComponent().getClassName());

        EmailForgotPasswordActivity forgot = Robolectric.buildActivity(EmailForgotPasswordActivity.class).setup().get();
        assertNotNull(forgot.findViewById(R.id.toolbar));
    }

    @Test
    public void leavingTheProtectedScreenAtOnceOpensNoDashboard() throws Exception {
        Screens.owner();
        ActivityController<ProtectedActivity> protectedScreen = Robolectric.buildActivity(ProtectedActivity.class).setup();
        protectedScreen.get().onBackPressed();
        protectedScreen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                protectedScreen.get().getResources().getInteger(R.integer.duration_extra_long)));
        assertNull(started(protectedScreen.get()));
    }
}
