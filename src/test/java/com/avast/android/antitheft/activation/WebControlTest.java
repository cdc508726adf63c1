package com.avast.android.antitheft.activation;

import static com.avast.android.antitheft.Screens.click;
import static com.avast.android.antitheft.Screens.started;
import static com.avast.android.antitheft.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.activation.activity.LoginTypeActivity;
import com.avast.android.antitheft.activation.activity.WebActivationActivity;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.at_play.R;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.SdkSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Web control, signed out and signed in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AvastAntiTheftApplication.class)
public class WebControlTest {

    private static void assertBackToChecklist(Intent intent) {
        assertEquals(ActivationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(ActivationActivity.Task.WEB_FINISHED.name(), intent.getStringExtra("task"));
    }

    @Test
    public void signedOutItLeadsToSignInOrIsSkippedAndTheSkipRemembered() throws Exception {
        Screens.sdk();
        WebActivationActivity web = Robolectric.buildActivity(WebActivationActivity.class).setup().get();
        assertEquals(View.GONE, web.findViewById(R.id.txt_account_info).getVisibility());
        click(web.findViewById(R.id.btn_web_activation_positive));
        assertEquals(LoginTypeActivity.class.getName(), started(web).getComponent().getClassName());

        click(web.findViewById(R.id.btn_web_activation_negative));
        assertTrue(Screens.appComponent().appSettingsModel().isSecondStepCompleted());
        assertBackToChecklist(started(web));
    }

    @Test
    public void signedInItShowsTheAccount() throws Exception {
        AntiTheft antiTheft = Screens.sdk();
        SdkSetup.owner(antiTheft);
        String email = antiTheft.getMyAvastProvider().getEmails().get(0);
        WebActivationActivity web = Robolectric.buildActivity(WebActivationActivity.class).setup().get();
        assertEquals(web.getString(com.avast.android.antitheft.R.string.web_control_account_info, email),
                text(web, R.id.txt_account_info));
        click(web.findViewById(R.id.btn_web_activation_positive));
        assertBackToChecklist(started(web));
    }
}
