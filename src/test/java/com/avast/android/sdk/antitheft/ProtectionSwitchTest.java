package com.avast.android.sdk.antitheft;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.avast.android.sdk.antitheft.exception.AntiTheftIllegalStateException;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.mobilecloud.api.at.SettingKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okio.ByteString;
import stub.at.AtServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtectionSwitchTest {

    private static ByteString protection() {
        return SdkSetup.device().status.get(SettingKey.PROTECTION.getValue());
    }

    @Test
    public void enableNeedsAPinThenIsStoredSentAndKeptOverARestart() throws Exception {
        SdkSetup.freshInstall();
        Application app = RuntimeEnvironment.getApplication();
        AntiTheft antiTheft = SdkSetup.start(app, "guid-2");
        SdkSetup.await(() -> SdkSetup.device() != null);

        try {
            antiTheft.enable();
            fail("enabled without a PIN");
        } catch (AntiTheftIllegalStateException expected) {
            assertFalse(antiTheft.isActivated());
        }

        SdkSetup.owner(antiTheft);
        antiTheft.enable();
        assertTrue(antiTheft.isActivated());
        SdkSetup.await(() -> ByteUtils.encodeBoolean(true).equals(protection()));

        SdkSetup.restart();
        antiTheft = SdkSetup.start(app, "guid-2");
        assertTrue(antiTheft.isActivated());

        antiTheft.disable();
        assertFalse(antiTheft.isActivated());
        SdkSetup.await(() -> ByteUtils.encodeBoolean(false).equals(protection()));
    }
}
