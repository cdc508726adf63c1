package com.avast.android.antitheft.activation;

import static com.avast.android.antitheft.Screens.click;
import static com.avast.android.antitheft.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.activation.activity.FriendNumberActivity;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.at_play.R;
import com.avast.android.sdk.antitheft.AntiTheft;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The friend's (trusted) number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AvastAntiTheftApplication.class)
public class FriendNumberTest {

    @Test
    public void aValidNumberIsStoredInTheSdkAndTheActivationGoesOn() throws Exception {
        AntiTheft antiTheft = Screens.sdk();
        FriendNumberActivity screen = Robolectric.buildActivity(FriendNumberActivity.class).setup().get();
        EditText number = (EditText) screen.findViewById(R.id.edit_friend_number);
        number.setText("12");
        assertFalse(screen.findViewById(R.id.btn_action_positive).isEnabled());
        number.setText("+420777123456");
        assertTrue(screen.findViewById(R.id.btn_action_positive).isEnabled());
        click(screen.findViewById(R.id.btn_action_positive));

        assertEquals(Collections.singletonList("+420777123456"), antiTheft.getSettingsProvider().getTrustedNumbers());
        Intent next = started(screen);
        assertEquals(ActivationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ActivationActivity.Task.WEB_FINISHED.name(), next.getStringExtra("task"));

        // after the activation the screen shows the stored number and closes on save
        Screens.appComponent().appSettingsModel().setActivationFinished(true);
        screen = Robolectric.buildActivity(FriendNumberActivity.class).setup().get();
        assertEquals("+420777123456", Screens.text(screen, R.id.edit_friend_number));
        click(screen.findViewById(R.id.btn_action_positive));
        assertTrue(screen.isFinishing());
    }
}
