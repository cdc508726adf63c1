package com.avast.android.antitheft.lock;

import static com.avast.android.antitheft.Screens.click;
import static com.avast.android.antitheft.Screens.started;
import static com.avast.android.antitheft.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.antitheft.landing.activity.LandingActivity;
import com.avast.android.antitheft.lock.activity.RequestPinActivity;
import com.avast.android.antitheft.lock.activity.ResetPinActivity;
import com.avast.android.at_play.R;
import com.avast.android.sdk.antitheft.SdkSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * With protection on, opening the app asks for the PIN.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AvastAntiTheftApplication.class)
public class RequestPinTest {

    @Test
    public void openingTheAppAsksForThePinAWrongOneIsRefusedTheRightOneOpensIt() throws Exception {
        Screens.owner().enable();
        Screens.appComponent().appSettingsModel().setRecoveryAccount("owner@gmail.com");
        Application app = Screens.app();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(LandingActivity.class, launcher).setup();
        Intent ask = null;
        for (Intent next = started(); next != null; next = started()) {
            ask = RequestPinActivity.class.getName().equals(next.getComponent().getClassName()) ? next : ask;
        }
        assertTrue(ask != null);

        RequestPinActivity screen = Robolectric.buildActivity(RequestPinActivity.class, ask).setup().get();
        Screens.type(screen, "2468");
        SdkSetup.await(() -> screen.getString(com.avast.android.antitheft.R.string.locking_wrong_password)
                .equals(text(screen, R.id.pin_hint_text)));
        assertFalse(screen.isFinishing());
        click(screen.findViewById(R.id.keyboard_reset_pin));
        assertEquals(ResetPinActivity.class.getName(), started().getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Screens.type(screen, "1357");
        SdkSetup.await(screen::isFinishing);
        assertEquals(DashboardActivity.class.getName(), started().getComponent().getClassName());
    }
}
