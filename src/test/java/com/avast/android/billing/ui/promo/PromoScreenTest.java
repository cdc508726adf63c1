package com.avast.android.billing.ui.promo;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.avast.android.at_play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PromoScreenTest {

    @Test
    public void buyingTheOfferGoesThroughThePurchaseScreenAndABoughtOfferClosesThePromo() {
        final List<Integer> told = new ArrayList<>();
        Messenger opener = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                told.add(msg.arg1);
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromoScreenActivity.class)
                .putExtra("trackingSuffix", "promo").putExtra("messenger", opener);
        PromoScreenActivity activity = Robolectric.buildActivity(PromoScreenActivity.class, intent).setup().get();

        activity.findViewById(R.id.billing_promo_purchase_button).performClick();
        ShadowActivity.IntentForResult purchase = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.avast.android.billing.subscription.SubscriptionActivity.START_SUBSCRIPTION_PURCHASE",
                purchase.intent.getAction());
        assertEquals("app", purchase.intent.getStringExtra("customTag"));
        assertEquals("promo-v1", purchase.intent.getStringExtra("trackingSuffix"));

        shadowOf(activity).receiveResult(purchase.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, told.size());
        assertEquals(1, (int) told.get(0));
    }
}
