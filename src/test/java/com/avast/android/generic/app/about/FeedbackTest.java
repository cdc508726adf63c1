package com.avast.android.generic.app.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.at_play.R;
import com.avast.android.sdk.antitheft.SdkSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.logging.StreamBackServer;

/**
 * The feedback form of the generic library refuses an empty message and sends one through the
 * feedback library; the screen closes once it is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AvastAntiTheftApplication.class)
public class FeedbackTest {

    @Test
    public void feedbackRefusesAnEmptyMessageAndSendsOne() throws Exception {
        Screens.sdk();
        Activity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        int uploads = StreamBackServer.uploads().size();

        ((EditText) activity.findViewById(R.id.generic_feedback_email)).setText("owner@example.com");
        Screens.click(activity.findViewById(R.id.generic_feedback_send));
        assertEquals(activity.getString(R.string.feedback_message_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(uploads, StreamBackServer.uploads().size());

        ((EditText) activity.findViewById(R.id.generic_feedback_message)).setText("The PIN dialog is too small");
        Screens.click(activity.findViewById(R.id.generic_feedback_send));
        SdkSetup.await(() -> {
            Screens.idle();
            return activity.isFinishing();
        });
        assertEquals(activity.getString(R.string.feedback_thanks), ShadowToast.getTextOfLatestToast());
        String ticket = StreamBackServer.uploads().get(uploads).request.getData().toStringUtf8();
        assertTrue(ticket, ticket.contains("<description>The PIN dialog is too small</description>"));
    }
}
