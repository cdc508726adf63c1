package com.avast.android.billing.ui;

import android.content.Intent;
import android.webkit.WebView;

import com.avast.android.at_play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPurchaseTest {

    @Test
    public void thePaymentPageLoadsAndItsResponseCodeEndsTheScreenWithThatResult() {
        String url = "https://pay.vendor.example/checkout?sku=premium";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPurchaseActivity.class)
                .putExtra("paymentProviderUrl", url)
                .putExtra("webPurchaseClientIdentifier", new byte[] {1, 2, 3});
        WebPurchaseActivity activity = Robolectric.buildActivity(WebPurchaseActivity.class, intent).setup().get();

        WebView web = (WebView) activity.findViewById(R.id.billing_web_purchase_view);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(url, shadow.getLastLoadedUrl());
        assertEquals("AQID", ((WebIdentityInterface) shadow.getJavascriptInterface("WP_IDENTITY")).getClientIdentifier());

        ((WebPurchaseFragment$WpResponseCodeInterface) shadow.getJavascriptInterface("WP_RESPONSE_CODE")).processResponseCode(2);
        assertTrue(activity.isFinishing());
        assertEquals(2, shadowOf(activity).getResultCode());
    }
}
