package com.avast.android.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.avast.android.at_play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The old screens ask their questions with these dialogs: the answer goes to the callback set on
 * the dialog, else to the host activity, with the request code and bundle given.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogResultTest {

    public static class Host extends FragmentActivity implements DialogCallback {
        String answer;

        @Override
        public void onDialogResult(int requestCode, boolean result, Bundle data) {
            answer = requestCode + " " + result + (data != null ? " " + data.getBoolean("simulate_theft") : "");
        }
    }

    @Test
    public void answersReachTheCallbackOrTheHost() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Host callback = new Host();
        Bundle bundle = new Bundle();
        bundle.putBoolean("simulate_theft", true);

        QuestionDialog question = new QuestionDialog();
        question.setMessage("Send a test SMS?").setPositiveButton(android.R.string.yes).setNegativeButton(android.R.string.no)
                .setBundle(bundle).setCallback(callback, 1101).show(host.getSupportFragmentManager(), "q");
        shadowOf(Looper.getMainLooper()).idle();
        View view = question.getDialog().findViewById(R.id.dialog_message);
        assertEquals("Send a test SMS?", ((TextView) view).getText().toString());
        question.getDialog().findViewById(R.id.dialog_positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1101 true true", callback.answer);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("q"));

        InformationDialog info = new InformationDialog();
        info.setMessageId(android.R.string.ok).setRequestCode(1005).show(host.getSupportFragmentManager(), "i");
        shadowOf(Looper.getMainLooper()).idle();
        info.getDialog().findViewById(R.id.dialog_negative_button).performClick();
        assertEquals("1005 true", host.answer);
    }
}
