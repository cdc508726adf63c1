package com.avast.android.antitheft.activation;

import static com.avast.android.antitheft.Screens.click;
import static com.avast.android.antitheft.Screens.open;
import static com.avast.android.antitheft.Screens.started;
import static com.avast.android.antitheft.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.activation.activity.SmsActivationActivity;
import com.avast.android.antitheft.activation.activity.SmsActivationIntroActivity;
import com.avast.android.antitheft.activation.activity.SmsActivationSuccessfulActivity;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.lock.activity.SetPinCodeActivity;
import com.avast.android.antitheft.other.activity.EulaActivity;
import com.avast.android.at_play.R;
import com.avast.android.sdk.antitheft.AntiTheft;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * SMS control, from its screen through the PIN and the recovery account back to the
 * checklist.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AvastAntiTheftApplication.class)
public class SmsControlTest {

    @Test
    public void aPinTypedTwiceAndARecoveryAccountEndTheStep() throws Exception {
        AntiTheft antiTheft = Screens.sdk();
        shadowOf(AccountManager.get(Screens.app())).addAuthenticator("com.google");

        SmsActivationActivity sms = Robolectric.buildActivity(SmsActivationActivity.class).setup().get();
        TextView terms = (TextView) sms.findViewById(R.id.txt_tos);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        assertEquals(EulaActivity.class.getName(), started().getComponent().getClassName());
        click(sms.findViewById(R.id.control_btn));

        SmsActivationIntroActivity intro = open(SmsActivationIntroActivity.class, started(sms));
        click(intro.findViewById(R.id.btn_create_code));

        SetPinCodeActivity setPin = open(SetPinCodeActivity.class, started(intro));
        ShadowActivity.IntentForResult picker = shadowOf(setPin).getNextStartedActivityForResult();
        while (picker.requestCode == -1) {
            picker = shadowOf(setPin).getNextStartedActivityForResult();
        }
        shadowOf(setPin).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "owner@gmail.com"));
        assertEquals("owner@gmail.com", Screens.appComponent().appSettingsModel().getRecoveryAccount());
        type(setPin, "1234");
        type(setPin, "1243");
        assertFalse(antiTheft.getPinProvider().isPinSet());
        type(setPin, "2468");
        type(setPin, "2468");
        assertTrue(antiTheft.getPinProvider().verifyPin("2468"));
        assertTrue(setPin.isFinishing());

        SmsActivationSuccessfulActivity success = open(SmsActivationSuccessfulActivity.class, started(setPin));
        click(success.findViewById(R.id.btn_continue));
        Intent checklist = started(success);
        assertEquals(ActivationActivity.class.getName(), checklist.getComponent().getClassName());
        assertEquals(ActivationActivity.Task.SMS_FINISHED.name(), checklist.getStringExtra("task"));
    }
}
