package com.avast.android.sdk.antitheft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.sdk.antitheft.settings.value.BlockAccessLevelEnum;
import com.avast.mobilecloud.api.at.SettingKey;
import com.avast.mobilecloud.api.at.StatusValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import okio.ByteString;
import stub.at.AtServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsBackupTest {

    private static ByteString sent(SettingKey key) {
        return SdkSetup.device().status.get(key.getValue());
    }

    @Test
    public void changedSettingsAreStoredBackedUpAndSent() throws Exception {
        SdkSetup.freshInstall();
        AntiTheft antiTheft = SdkSetup.start(RuntimeEnvironment.getApplication(), "guid-3");
        SdkSetup.await(() -> SdkSetup.device() != null);

        SettingsProvider settings = antiTheft.getSettingsProvider();
        settings.setTrustedNumbers(Arrays.asList("+420111222333", "+420444555666"));
        settings.setSirenWhenLost(true);
        settings.setBlockAccessLevel(BlockAccessLevelEnum.DEVICE_SETTINGS);

        assertEquals(Arrays.asList("+420111222333", "+420444555666"), settings.getTrustedNumbers());
        assertEquals(BlockAccessLevelEnum.DEVICE_SETTINGS, settings.getBlockAccessLevel());
        SdkSetup.await(() -> ByteUtils.encodeBoolean(true).equals(sent(SettingKey.LOST_SIREN))
                && ByteUtils.encodeBoolean(true).equals(sent(SettingKey.LOST_BLOCK_SETTINGS))
                && sent(SettingKey.FRIENDS) != null);
        assertEquals(Arrays.asList("+420111222333", "+420444555666"),
                StatusValue.FriendsType.ADAPTER.decode(sent(SettingKey.FRIENDS)).number);
        SdkSetup.await(() -> {
            try {
                Map<String, Object> backup = SdkSetup.backup();
                return backup != null && Boolean.TRUE.equals(backup.get("settings_siren_when_lost"))
                        && "+420111222333,+420444555666".equals(backup.get("settings_friend_numbers"));
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void aFreshInstallAfterAHardResetRestoresTheBackup() throws Exception {
        SdkSetup.freshInstall();
        Application app = RuntimeEnvironment.getApplication();
        AntiTheft antiTheft = SdkSetup.start(app, "guid-7");
        SdkSetup.await(() -> AntiTheftCore.getInstance().getStateProvider().isDeviceRegistered());
        antiTheft.getSettingsProvider().setTrustedNumbers(Collections.singletonList("+420777888999"));
        SdkSetup.await(() -> {
            try {
                Map<String, Object> backup = SdkSetup.backup();
                return backup != null && "+420777888999".equals(backup.get("settings_friend_numbers"));
            } catch (Exception e) {
                return false;
            }
        });
        int registrations = AtServer.INSTANCE.registrations();

        SdkSetup.hardReset(app);
        antiTheft = SdkSetup.start(app, "guid-7");

        assertEquals(Collections.singletonList("+420777888999"), antiTheft.getSettingsProvider().getTrustedNumbers());
        assertTrue(AntiTheftCore.getInstance().getStateProvider().isDeviceRegistered());
        assertEquals("the device is not registered again", registrations, AtServer.INSTANCE.registrations());
    }
}
