package com.avast.android.billing.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.avast.android.at_play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionScreenTest {

    @Test
    public void aVoucherTheLicenceServerRefusesGivesNoPlanButTheReasonAndARetry() throws Exception {
        Intent intent = new Intent("com.avast.android.billing.subscription.SubscriptionActivity.START_SUBSCRIPTION_PURCHASE")
                .setClass(RuntimeEnvironment.getApplication(), com.avast.android.antitheft.app.licensing.SubscriptionActivity.class)
                .putExtra("trackingSuffix", "test-v1")
                .putExtra("avast.android.intent.extra.VOUCHER_CODE", "ABCD-1234-EFGH");
        Activity activity = Robolectric.buildActivity(com.avast.android.antitheft.app.licensing.SubscriptionActivity.class, intent).setup().get();
        for (int i = 0; i < 50 && activity.findViewById(R.id.billing_loading_container).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(View.GONE, activity.findViewById(R.id.billing_options_container).getVisibility());
        TextView message = (TextView) activity.findViewById(R.id.billing_message_text);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(activity.getString(R.string.billing_license_check_failed), message.getText().toString());
        assertEquals(null, activity.getIntent().getStringExtra("avast.android.intent.extra.VOUCHER_CODE"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.billing_button_retry).getVisibility());
    }
}
