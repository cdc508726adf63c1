package com.avast.android.generic.app.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.avast.android.at_play.R;
import com.avast.android.generic.ui.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The licence screen of the wizard shows the agreement from the app's raw text, offers the
 * settings sharing only in the security app, asks the other apps for shared settings, and hands
 * accept and decline to the app's wizard.
 */
@RunWith(RobolectricTestRunner.class)
public class EulaFragmentTest {

    /** The app's wizard step: what it does with the answer is its own. */
    public static class WizardEula extends EulaFragment {
        String answer;

        @Override
        public String getTrackingName() {
            return "wizard/eula";
        }

        @Override
        protected void onAccept() {
            answer = "accepted";
        }

        @Override
        protected void onDecline() {
            answer = "declined";
        }
    }

    @Test
    public void showsTheAgreementAndHandsOnTheAnswer() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WizardEula eula = new WizardEula();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, eula).commitNow();
        View view = eula.getView();

        assertTrue(((TextView) view.findViewById(R.id.generic_eula_text)).getText().toString().contains("Licence agreement"));
        assertEquals(View.GONE, view.findViewById(R.id.generic_title_bar).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.generic_share_settings_layout).getVisibility());
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        Intent ask = sent.get(sent.size() - 1);
        assertEquals("com.avast.android.generic.action.SHARE_SETTINGS", ask.getAction());
        assertEquals(activity.getPackageName(), ask.getStringExtra("sourcePackage"));

        view.findViewById(R.id.generic_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("accepted", eula.answer);
        view.findViewById(R.id.generic_decline).performClick();
        assertEquals("declined", eula.answer);
    }
}
