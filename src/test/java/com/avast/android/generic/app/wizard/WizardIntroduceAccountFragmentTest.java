package com.avast.android.generic.app.wizard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.avast.android.antitheft.activation.activity.WebActivationActivity;
import com.avast.android.at_play.R;
import com.avast.android.chilli.StringResources;
import com.avast.android.generic.ui.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The account step of the wizard, no account being connected: it offers to skip, opens the web
 * account connection, and goes on by itself once an account is connected.
 */
@RunWith(RobolectricTestRunner.class)
public class WizardIntroduceAccountFragmentTest {

    /** The app's wizard step. */
    public static class AccountStep extends WizardIntroduceAccountFragment {
        int launched;

        @Override
        public boolean hasAccount() {
            return false;
        }

        @Override
        public int getTitleResId() {
            return R.string.generic_wizard_account_button;
        }

        @Override
        public void launchNext() {
            launched++;
        }
    }

    @Test
    public void offersSkipOpensTheAccountConnectionAndGoesOnOnceConnected() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // the old app's start-up sets up the string lookup of the generic library
        StringResources.init(activity);
        AccountStep step = new AccountStep();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, step).commitNow();
        View view = step.getView();
        assertEquals(activity.getString(R.string.generic_wizard_account_button),
                ((TextView) view.findViewById(R.id.generic_wizard_title)).getText().toString());

        Button next = (Button) view.findViewById(R.id.generic_wizard_continue);
        assertEquals(activity.getString(R.string.generic_wizard_account_skip), next.getText().toString());
        next.performClick();
        assertEquals(1, step.launched);

        view.findViewById(R.id.generic_wizard_account_button).performClick();
        assertEquals(WebActivationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.sendBroadcast(new Intent("com.avast.android.mobilesecurity.app.account.ACCOUNT_CONNECTED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, step.launched);
    }
}
