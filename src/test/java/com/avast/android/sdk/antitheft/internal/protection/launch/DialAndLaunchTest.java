package com.avast.android.sdk.antitheft.internal.protection.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.internal.lock.ProtectionSetup;
import com.avast.android.sdk.antitheft.protection.DialAndLaunchProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialAndLaunchTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ComponentName launcher = new ComponentName(app, SdkSetup.HostActivity.class);

    /**
     * @return the number the call goes to after the app's receivers, null when the call was dropped
     */
    private String dial(String number) throws InterruptedException {
        AtomicReference<String> called = new AtomicReference<>("none yet");
        Intent call = new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number);
        app.sendOrderedBroadcast(call, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                called.set(getResultData());
            }
        }, null, Activity.RESULT_OK, number, null);
        SdkSetup.await(() -> !"none yet".equals(called.get()));
        return called.get();
    }

    @Test
    public void stealthHidesTheIconTheDialledPinOpensTheAppAndDisablingRestoresTheIcon() throws Exception {
        AntiTheft antiTheft = ProtectionSetup.protect(app, "guid-launch");
        DialAndLaunchProvider dialAndLaunch = antiTheft.getDialAndLaunchProvider();
        PackageManager pm = app.getPackageManager();

        dialAndLaunch.setDialAndLaunchEnabled(true);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(launcher));

        shadowOf(app).clearNextStartedActivities();
        assertEquals("+420777123456", dial("+420777123456"));
        assertNull(shadowOf(app).getNextStartedActivity());

        assertNull(dial("1357"));
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(launcher, launched.getComponent());

        dialAndLaunch.setDialAndLaunchEnabled(false);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(launcher));
        assertEquals("1357", dial("1357"));
    }
}
