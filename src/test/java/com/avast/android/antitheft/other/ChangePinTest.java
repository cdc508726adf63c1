package com.avast.android.antitheft.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.other.activity.ChangePinActivity;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.SdkSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The PIN changes after the current PIN and then the new one twice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AvastAntiTheftApplication.class)
public class ChangePinTest {

    private static void type(Activity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            int id = activity.getResources().getIdentifier("keyboard_" + digit, "id", activity.getPackageName());
            activity.findViewById(id).performClick();
        }
        Screens.idle();
    }

    private static String hint(Activity activity) {
        return ((TextView) activity.findViewById(com.avast.android.at_play.R.id.pin_hint_text)).getText().toString();
    }

    @Test
    public void theCurrentPinThenTheNewOneTwice() throws Exception {
        AntiTheft antiTheft = Screens.owner();
        Activity refused = Robolectric.buildActivity(ChangePinActivity.class).setup().get();
        type(refused, "9999");
        String wrong = refused.getString(com.avast.android.antitheft.R.string.locking_wrong_password);
        SdkSetup.await(() -> wrong.equals(hint(refused)));

        Activity screen = Robolectric.buildActivity(ChangePinActivity.class).setup().get();
        type(screen, "1357");
        String enterNew = screen.getString(com.avast.android.antitheft.R.string.locking_enter_pin);
        SdkSetup.await(() -> enterNew.equals(hint(screen)));
        type(screen, "2468");
        type(screen, "2468");
        SdkSetup.await(screen::isFinishing);
        assertEquals(screen.getString(com.avast.android.antitheft.R.string.pin_changed), ShadowToast.getTextOfLatestToast());
        assertTrue(antiTheft.getPinProvider().verifyPin("2468"));
        assertFalse(antiTheft.getPinProvider().verifyPin("1357"));
    }
}
