package com.avast.android.sdk.antitheft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.avast.android.account.AvastAccountManager;
import com.avast.android.sdk.antitheft.exception.InvalidConfigException;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.at.AtServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AntiTheftStartTest {

    @Test
    public void initializeRegistersStartsPushAndAccountsAndASecondStartKeepsTheStateAndGuid() throws Exception {
        SdkSetup.freshInstall();
        Application app = RuntimeEnvironment.getApplication();

        AntiTheft antiTheft = SdkSetup.start(app, "guid-1");
        assertTrue(antiTheft.isEnabled());
        assertFalse(antiTheft.isActivated());
        SdkSetup.await(() -> SdkSetup.device() != null);
        AtServer.Device device = SdkSetup.device();
        assertEquals("aat-test", device.registration.push_product_id);
        assertEquals(app.getPackageName(), device.registration.package_name);
        assertTrue("the account library runs", AvastAccountManager.getInstance().getAccounts().isEmpty());

        SdkSetup.restart();
        SdkSetup.start(app, "guid-1");
        assertTrue(AntiTheftCore.getInstance().getStateProvider().isDeviceRegistered());
        assertEquals("no second registration", device, SdkSetup.device());

        SdkSetup.restart();
        try {
            SdkSetup.start(app, "guid-other");
            fail("a changed GUID was accepted");
        } catch (InvalidConfigException expected) {
            assertEquals("guid-1", AntiTheftCore.getInstance().getStateProvider().getInstallationGuid());
        }
    }
}
