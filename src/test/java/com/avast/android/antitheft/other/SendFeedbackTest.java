package com.avast.android.antitheft.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.other.activity.SendFeedbackActivity;
import com.avast.android.sdk.antitheft.SdkSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.logging.StreamBackServer;

/**
 * An empty message is refused; a message goes out through the feedback library.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AvastAntiTheftApplication.class)
public class SendFeedbackTest {

    private static void fill(Activity activity, String email, String message) {
        ((EditText) activity.findViewById(com.avast.android.at_play.R.id.feedback_email_content)).setText(email);
        ((EditText) activity.findViewById(com.avast.android.at_play.R.id.feedback_message_content)).setText(message);
        activity.findViewById(com.avast.android.at_play.R.id.feedback_submit).performClick();
        Screens.idle();
    }

    @Test
    public void anEmptyMessageIsRefusedAndAMessageIsSent() throws Exception {
        Screens.sdk();
        Activity activity = Robolectric.buildActivity(SendFeedbackActivity.class).setup().get();
        int uploads = StreamBackServer.uploads().size();

        fill(activity, "owner@example.com", " ");
        assertEquals(activity.getString(R.string.feedback_message_hint), ShadowToast.getTextOfLatestToast());
        fill(activity, "owner", "The siren is too quiet");
        assertEquals(activity.getString(R.string.feedback_email_not_valid), ShadowToast.getTextOfLatestToast());
        assertEquals(uploads, StreamBackServer.uploads().size());

        fill(activity, "owner@example.com", "The siren is too quiet");
        String thanks = activity.getString(R.string.feedback_thanks);
        SdkSetup.await(() -> {
            Screens.idle();
            return thanks.equals(ShadowToast.getTextOfLatestToast());
        });
        String ticket = StreamBackServer.uploads().get(uploads).request.getData().toStringUtf8();
        assertTrue(ticket, ticket.contains("<description>The siren is too quiet</description>"));
        assertTrue(ticket.contains("<email>owner@example.com</email>"));
    }
}
