package com.avast.android.sdk.antitheft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.avast.android.sdk.antitheft.protection.PinProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinTest {

    @Test
    public void wrongPinsBackOffLongerEachTimeAndTheHostAsksForThePinWhileProtected() throws Exception {
        SdkSetup.freshInstall();
        Application app = RuntimeEnvironment.getApplication();
        AntiTheft antiTheft = SdkSetup.start(app, "guid-4");
        SdkSetup.owner(antiTheft);
        PinProvider pin = antiTheft.getPinProvider();
        assertTrue(pin.isPinSet());
        assertTrue(pin.verifyPin("1357"));

        long start = System.currentTimeMillis();
        assertFalse(pin.verifyPin("2468"));
        long first = System.currentTimeMillis() - start;
        start = System.currentTimeMillis();
        assertFalse(pin.verifyPin("1111"));
        long second = System.currentTimeMillis() - start;
        assertTrue("first wrong PIN waits 2 s: " + first, first >= 2000 && first < 4000);
        assertTrue("second wrong PIN waits 4 s: " + second, second >= 4000);
        assertTrue(pin.verifyPin("1357"));

        antiTheft.enable();
        Robolectric.buildActivity(SdkSetup.HostActivity.class).setup();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SdkSetup.PinActivity.class.getName(), started.getComponent().getClassName());
    }
}
