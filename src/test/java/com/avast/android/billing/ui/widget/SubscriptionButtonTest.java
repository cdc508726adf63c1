package com.avast.android.billing.ui.widget;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;

import com.avast.android.antitheft.application.FreshStartApplication;
import com.avast.android.at_play.R;
import com.avast.android.billing.internal.BillingCore;
import com.avast.android.billing.internal.licensing.LicenseStatus;
import com.avast.android.billing.internal.licensing.LicensingBroadcastReceiver;
import com.avast.android.billing.internal.licensing.LicensingFailureReason;
import com.avast.android.billing.internal.licensing.LicensingState;
import com.avast.android.billing.ui.WelcomePremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = FreshStartApplication.class)
public class SubscriptionButtonTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theButtonFollowsTheLicensingUpdatesAndGreetsEachNewLicenceOnce() {
        shadowOf(Looper.getMainLooper()).idle();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment screen = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(screen, "screen").commitNow();
        SubscriptionButton button = new SubscriptionButton(activity);
        activity.registerReceiver(new LicensingBroadcastReceiver(activity, screen, button, BillingCore.getLicenseUri()),
                new IntentFilter("com.avast.android.generic.ACTION_LICENSING_UPDATE"));
        Button action = (Button) button.findViewById(R.id.billing_subscription_button_action);
        shadowOf(app).clearNextStartedActivities();

        refused();
        assertEquals(LicenseStatus.NONE, button.getLicenseStatus());
        assertEquals(app.getString(R.string.billing_subscription_none), action.getText().toString());

        valid();
        assertEquals(app.getString(R.string.billing_subscription_valid), action.getText().toString());
        assertEquals(WelcomePremiumActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        valid();
        assertNull(shadowOf(app).getNextStartedActivity());

        refused();
        valid();
        assertEquals(WelcomePremiumActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private void refused() {
        send(new Intent().putExtra("state", LicensingState.FAILED.ordinal())
                .putExtra("reason", LicensingFailureReason.INVALID.ordinal())
                .putExtra("rowState", LicenseStatus.NONE.ordinal()));
    }

    private void valid() {
        send(new Intent().putExtra("state", LicensingState.VALID.ordinal())
                .putExtra("sku", "premium.yearly").putExtra("expirationDate", -1L)
                .putExtra("sourcePackage", app.getPackageName()));
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent.setAction("com.avast.android.generic.ACTION_LICENSING_UPDATE"));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
