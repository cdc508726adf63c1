package com.avast.android.billing;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.avast.android.antitheft.application.FreshStartApplication;
import com.avast.android.billing.internal.licensing.LicensingFailureReason;
import com.avast.android.billing.internal.licensing.LicensingState;
import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = FreshStartApplication.class)
public class PurchaseConfirmationServiceTest {

    @Test
    public void aForcedConfirmationWithoutGooglePlayFailsAndLeavesTheAppUnpaid() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearStartedServices();
        PurchaseConfirmationService.startForcedConfirmation(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PurchaseConfirmationService.class.getName(), started.getComponent().getClassName());

        Robolectric.buildIntentService(PurchaseConfirmationService.class, started).create().handleIntent();

        List<Intent> updates = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("com.avast.android.generic.ACTION_LICENSING_UPDATE".equals(intent.getAction())) {
                updates.add(intent);
            }
        }
        assertEquals(2, updates.size());
        assertEquals(LicensingState.INIT_STARTED.ordinal(), updates.get(0).getIntExtra("state", -1));
        assertEquals(LicensingState.FAILED.ordinal(), updates.get(1).getIntExtra("state", -1));
        assertEquals(LicensingFailureReason.GOOGLE_PLAY_ERROR.ordinal(), updates.get(1).getIntExtra("reason", -1));
        assertFalse(PremiumHelper.isPremium(app));
    }
}
