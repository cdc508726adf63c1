package com.avast.android.sdk.antitheft.internal.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.PhoneSetup;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.android.sdk.antitheft.settings.value.BatteryReportingEnum;
import com.avast.mobilecloud.api.at.PushPayload;
import com.avast.mobilecloud.api.at.SettingKey;
import com.avast.mobilecloud.api.at.StatusValue;
import com.avast.mobilecloud.api.at.Type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okio.ByteString;
import stub.at.AtServer;

/**
 * SET: each setting changes and reaches the backend's record of the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SetCommandTest {

    private static ByteString status(SettingKey key) {
        return SdkSetup.device().status.get(key.getValue());
    }

    @Test
    public void eachSettingChangesAndIsReported() throws Exception {
        AntiTheft antiTheft = Commands.protectedDevice("guid-cmd-set");
        assertEquals(Commands.OWNER + ": SIREN set to ON.", Commands.sms("1357 SET SIREN ON"));
        PhoneSetup.await(() -> ByteUtils.encodeBoolean(true).equals(status(SettingKey.LOST_SIREN)));
        assertEquals(Commands.OWNER + ": Setting changed.", Commands.sms("1357 SET FRIENDS 1 +420111222333 BATTERY ALWAYS"));
        assertEquals(Commands.OWNER + ": Setting changed.", Commands.sms("1357 SET LOCK OFF LOCK_TEXT Reward if found"));
        PhoneSetup.await(() -> ByteUtils.encodeUtf8("Reward if found").equals(status(SettingKey.LOCK_TEXT)));
        assertEquals(Arrays.asList("+420111222333"), StatusValue.FriendsType.ADAPTER.decode(status(SettingKey.FRIENDS)).number);
        assertEquals(ByteUtils.encodeInt(BatteryReportingEnum.ALWAYS.getValue()), status(SettingKey.LOST_LOW_BATTERY_NOTIFICATION));
        assertEquals(ByteUtils.encodeBoolean(false), status(SettingKey.LOST_LOCK));

        // a new PIN, then protection off: SET still comes through
        Commands.sms("1357 SET PIN 2468");
        assertEquals(Commands.OWNER + ": PROTECTION set to OFF.", Commands.sms("2468 SET PROTECTION OFF"));
        assertFalse(antiTheft.isActivated());
        PhoneSetup.await(() -> ByteUtils.encodeBoolean(false).equals(status(SettingKey.PROTECTION)));

        List<PushPayload.Parameter> settings = new ArrayList<>();
        for (CommandSubTypeEnum setting : CommandSubTypeEnum.values()) {
            switch (setting) {
                case FRIENDS:
                    settings.add(Commands.parameter(setting.getValue(),
                            ByteString.of(new StatusValue.FriendsType.Builder().number(Arrays.asList("+420333", "+420444")).build().encode())));
                    break;
                case LOST_LOW_BATTERY_NOTIFICATION:
                    settings.add(Commands.parameter(setting.getValue(), ByteUtils.encodeInt(BatteryReportingEnum.LOST.getValue())));
                    break;
                case LOCK_TEXT:
                    settings.add(Commands.parameter(setting.getValue(), ByteUtils.encodeUtf8("Call 555 0100")));
                    break;
                case PASSWORD_CHECK_FAILURE:
                    settings.add(Commands.parameter(setting.getValue(), ByteString.of(new StatusValue.PasswordCheckFailureType.Builder()
                            .make_lost(true).send_sms(false).take_picture(true).build().encode())));
                    break;
                case LOST_CC_CONFIG:
                    settings.add(Commands.parameter(setting.getValue(), ByteString.of(new StatusValue.CcConfigType.Builder()
                            .number("+420555").ccSms(true).ccCalls(false).build().encode())));
                    break;
                case PIN:
                    settings.add(Commands.parameter(setting.getValue(), ByteUtils.encodeUtf8("1357")));
                    break;
                case PROTECTION:
                    settings.add(Commands.parameter(setting.getValue(), ByteUtils.encodeBoolean(true)));
                    break;
                default:
                    // each switch the other way than it is
                    ByteString now = status(SettingKey.fromValue(setting.getValue()));
                    settings.add(Commands.parameter(setting.getValue(),
                            ByteUtils.encodeBoolean(now == null || !ByteUtils.decodeBoolean(now))));
            }
        }
        assertEquals(0, (int) Commands.push(Type.SET, settings.toArray(new PushPayload.Parameter[0])).confirmedError);
        assertTrue(antiTheft.isActivated());
        assertTrue(antiTheft.getPinProvider().verifyPin("1357"));
        InternalSettingsProvider stored = AntiTheftCore.getInstance().getComponent().getInternalSettingsProvider();
        // the photo after a wrong password is the app's "Password check" switch
        assertTrue(stored.isMakeLostOnPasswordFailure() && !stored.isSendSmsOnPasswordFailure()
                && antiTheft.getSettingsProvider().isPhotoOnFailedLogin());
        for (PushPayload.Parameter setting : settings) {
            // the backend gets the three password check switches one by one
            if (setting.key != CommandSubTypeEnum.PIN.getValue() && setting.key != SettingKey.PASSWORD_CHECK_FAILURE.getValue()) {
                SettingKey key = SettingKey.fromValue(setting.key);
                PhoneSetup.await(() -> setting.value.equals(status(key)));
            }
        }
        // the app's switches show the siren and the photo when lost as SET left them
        assertEquals(status(SettingKey.LOST_SIREN), ByteUtils.encodeBoolean(antiTheft.getSettingsProvider().isSirenEnabled()));
        assertEquals(status(SettingKey.LOST_TAKE_THEFTIE), ByteUtils.encodeBoolean(antiTheft.getSettingsProvider().isTheftieEnabled()));
    }

    /**
     * A protected device whose connection is then lost.
     *
     * @return the connection it had, for {@link #backOnline(NetworkInfo)}
     */
    private static NetworkInfo offlineProtectedDevice(String guid) throws Exception {
        Commands.protectedDevice(guid);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        return online;
    }

    private static void backOnline(NetworkInfo online) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void aSettingSetWhileOfflineReachesTheBackendThoughTheFirstTryOnlineFails() throws Exception {
        NetworkInfo online = offlineProtectedDevice("guid-cmd-set-offline");
        assertEquals(Commands.OWNER + ": SIREN set to OFF.", Commands.sms("1357 SET SIREN OFF"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        AtServer.INSTANCE.goDown(1);
        backOnline(online);
        PhoneSetup.await(() -> ByteUtils.encodeBoolean(false).equals(status(SettingKey.LOST_SIREN)));
    }

    @Test
    public void aSettingSetTwiceBeforeItIsSentReachesTheBackendAsLastSet() throws Exception {
        NetworkInfo online = offlineProtectedDevice("guid-cmd-set-twice");
        Commands.sms("1357 SET SIREN OFF");
        Commands.sms("1357 SET SIREN ON LOCK_TEXT Set twice");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        backOnline(online);
        PhoneSetup.await(() -> ByteUtils.encodeUtf8("Set twice").equals(status(SettingKey.LOCK_TEXT)));
        assertEquals(ByteUtils.encodeBoolean(true), status(SettingKey.LOST_SIREN));
    }

    @Test
    public void aSettingLeftUnsentIsSentWhenTheAppStartsAgain() throws Exception {
        NetworkInfo online = offlineProtectedDevice("guid-cmd-set-restart");
        assertEquals(Commands.OWNER + ": SIREN set to OFF.", Commands.sms("1357 SET SIREN OFF"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // the process ends offline; the app starts again online
        SdkSetup.restart();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(online);
        SdkSetup.start(app, "guid-cmd-set-restart");
        PhoneSetup.await(() -> ByteUtils.encodeBoolean(false).equals(status(SettingKey.LOST_SIREN)));
    }
}
