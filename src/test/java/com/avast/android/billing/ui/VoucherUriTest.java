package com.avast.android.billing.ui;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import com.avast.android.antitheft.application.FreshStartApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = FreshStartApplication.class)
public class VoucherUriTest {

    private static final String PURCHASE = "com.avast.android.billing.subscription.SubscriptionActivity.START_SUBSCRIPTION_PURCHASE";

    @Test
    public void aVoucherLinkOpensTheSubscriptionScreenWithItsCodeAndABadCodeOnlyWithAToast() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = open("avast://billing/voucher/ABCD-1234-EFGH");
        assertEquals(PURCHASE, next.getAction());
        assertEquals("ABCD-1234-EFGH", next.getStringExtra("avast.android.intent.extra.VOUCHER_CODE"));
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(com.avast.android.antitheft.app.licensing.SubscriptionActivity.class.getName(),
                app.getPackageManager().resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);

        next = open("avast://billing/voucher/not a code");
        assertEquals(PURCHASE, next.getAction());
        assertFalse(next.hasExtra("avast.android.intent.extra.VOUCHER_CODE"));
        assertEquals(app.getString(com.avast.android.at_play.R.string.billing_voucher_uri_invalid), ShadowToast.getTextOfLatestToast());
    }

    private Intent open(String uri) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        VoucherUriActivity activity = Robolectric.buildActivity(VoucherUriActivity.class, view).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }
}
