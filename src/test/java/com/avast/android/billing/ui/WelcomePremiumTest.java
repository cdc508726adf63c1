package com.avast.android.billing.ui;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.avast.android.at_play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomePremiumTest {

    @Test
    public void withoutAPaidLicenceTheWelcomeScreenOffersPremiumAndOpensThePurchase() {
        Application app = RuntimeEnvironment.getApplication();
        WelcomePremiumActivity.start(app);
        Intent start = shadowOf(app).getNextStartedActivity();
        WelcomePremiumActivity activity = Robolectric.buildActivity(WelcomePremiumActivity.class, start).setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.billing_welcome_premium_active).getVisibility());
        View premium = activity.findViewById(R.id.billing_welcome_premium_button);
        assertEquals(View.VISIBLE, premium.getVisibility());

        premium.performClick();
        Intent purchase = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.avast.android.billing.subscription.SubscriptionActivity.START_SUBSCRIPTION_PURCHASE", purchase.getAction());
        assertEquals(app.getPackageName(), purchase.getPackage());
    }
}
