package com.avast.android.antitheft.lock;

import static com.avast.android.antitheft.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.avast.android.account.AccountTestSupport;
import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.antitheft.lock.activity.ResetPinActivity;
import com.avast.android.antitheft.lock.activity.SetPinCodeActivity;
import com.avast.android.at_play.R;
import com.avast.android.sdk.antitheft.AntiTheft;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URL;

/**
 * A forgotten PIN is reset after signing in to the recovery Google account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AvastAntiTheftApplication.class)
public class ResetPinTest {

    @Test
    public void theRecoveryAccountSignsInAndANewPinIsSet() throws Exception {
        AntiTheft antiTheft = Screens.owner();
        String recovery = AccountTestSupport.newEmail();
        Screens.appComponent().appSettingsModel().setRecoveryAccount(recovery);

        ResetPinActivity reset = Robolectric.buildActivity(ResetPinActivity.class).setup().get();
        // the Google sign-in page as the user completes it for the recovery account
        WebView web = (WebView) ((ViewGroup) reset.findViewById(R.id.pin_recovery_signin_view)).getChildAt(0);
        URL page = new URL(shadowOf(web).getLastLoadedUrl());
        assertTrue(page.getQuery().contains("login_hint=" + recovery.replace("@", "%40")));
        String redirect = AccountTestSupport.redirect(page.getPath() + "?" + page.getQuery());
        shadowOf(web).getWebViewClient().onPageStarted(web, redirect, null);
        SetPinCodeActivity setPin = Screens.open(SetPinCodeActivity.class, Screens.next());
        Screens.type(setPin, "8642");
        Screens.type(setPin, "8642");
        assertTrue(antiTheft.getPinProvider().verifyPin("8642"));
        assertEquals(DashboardActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(setPin.isFinishing());
    }
}
