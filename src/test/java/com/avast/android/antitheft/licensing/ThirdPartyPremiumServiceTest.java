package com.avast.android.antitheft.licensing;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.avast.android.antitheft.application.FreshStartApplication;
import com.avast.android.billing.LicenseResult;
import com.avast.android.billing.PremiumHelper;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = FreshStartApplication.class)
public class ThirdPartyPremiumServiceTest {

    @Test
    public void aPartnerLicenceTheLicenceServerRefusesIsSavedAsRefusedAndGivesNoPremium() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        AccountPreferences settings = ServiceLocator.get(app, AccountPreferences.class);
        settings.putString("licenseKey", "PARTNER-LICENCE-1");
        settings.save();
        final AtomicInteger callbacks = new AtomicInteger();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                callbacks.incrementAndGet();
            }
        }, new IntentFilter("com.avast.android.antitheft.ALREADY_HAVE_LICENSE_CALLBACK"));

        Intent intent = new Intent().setClassName(app, ThirdPartyPremiumService.class.getName());
        Robolectric.buildIntentService(ThirdPartyPremiumService.class, intent).create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LicenseResult.LICENSE_REFUSED.getCode(),
                app.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("licenseStatus", -1));
        assertEquals(1, callbacks.get());
        assertFalse(PremiumHelper.isPremium(app));
    }
}
