package com.avast.android.sdk.antitheft.internal.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CompoundButton;

import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.antitheft.settings.Contacts;
import com.avast.android.antitheft.settings.app.ui.AppSettingsActivity;
import com.avast.android.antitheft.settings.protection.ui.activity.ProtectionSettingsActivity;
import com.avast.android.at_play.R;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.PhoneSetup;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.command.PhoneSmsManager;
import com.avast.android.sdk.antitheft.internal.protection.RestoreReceiver;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.android.sdk.antitheft.lock.LockStatusEnum;
import com.avast.mobilecloud.api.at.EventRequest;
import com.avast.mobilecloud.api.at.UpdateRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = PhoneSmsManager.class)
public class SimChangeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void setSim(String imsi, String number) {
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSubscriberId(imsi);
        shadowOf(telephony).setLine1Number(number);
    }

    /** A SIM change: the receiver gets it and its check off the main thread has run. */
    private void insertSim(String imsi, String number) throws InterruptedException {
        setSim(imsi, number);
        app.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        SdkSetup.asyncDone();
    }

    private boolean simChangedSent() {
        return SdkSetup.device().events.stream().anyMatch(e -> e.event_type == EventRequest.EventType.SIM_CHANGED);
    }

    @Test
    public void aNewSimIsReportedToTheBackendAndFriendsAndLocksTheDeviceATrustedOneNot() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        setSim("230010000000001", "+420601000001");
        AntiTheft antiTheft = PhoneSetup.protectedDevice("guid-sim");
        PhoneSetup.deviceAdmin();
        antiTheft.getSettingsProvider().setTrustedNumbers(Collections.singletonList("+420777000111"));
        AntiTheftCore.getInstance().getComponent().getInternalSettingsProvider().setLostOnSimChange(true);
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        sms.clearLastSentTextMessageParams();

        insertSim("230010000000001", "+420601000001");
        assertTrue(SdkSetup.device().events.isEmpty());
        assertNull(sms.getLastSentTextMessageParams());

        insertSim("230020000000002", "+420602000002");
        SdkSetup.await(this::simChangedSent);
        assertEquals("+420777000111", sms.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals(app.getString(R.string.sdk_untrusted_sim_sms_to_friends, "+420602000002"), sms.getLastSentTextMessageParams().getText());
        SdkSetup.await(() -> ByteUtils.encodeBoolean(true).equals(SdkSetup.device().status.get(UpdateRequest.Change.Key.StatusKey.LOST.getValue())));
        assertEquals(LockStatusEnum.KEYGUARD, antiTheft.getLockScreenProvider().getLockStatus());

        // the same card is not reported again on the restore alarm or when its state changes (boot)
        sms.clearLastSentTextMessageParams();
        app.sendBroadcast(new Intent(app, RestoreReceiver.class));
        insertSim("230020000000002", "+420602000002");
        assertNull(sms.getLastSentTextMessageParams());
        assertEquals(1, SdkSetup.device().events.stream().filter(e -> e.event_type == EventRequest.EventType.SIM_CHANGED).count());
    }

    @Test
    @Config(application = AvastAntiTheftApplication.class, qualifiers = "h3000dp")
    public void withTheAppsLockOnSimChangeANewSimLocksThePhoneTextsTheFriendsAsTheRowSaysWithItOffNothingHappens() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        setSim("230010000000001", "+420601000001");
        AntiTheft antiTheft = Screens.owner();
        PhoneSetup.deviceAdmin();
        Screens.click(Robolectric.buildActivity(DashboardActivity.class).setup().get().findViewById(R.id.turn_on_button));

        // the app's default: off
        insertSim("230020000000002", "+420602000002");
        assertFalse(simChangedSent());
        assertEquals(LockStatusEnum.UNLOCKED, antiTheft.getLockScreenProvider().getLockStatus());

        View settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().get().findViewById(R.id.settings_list);
        Screens.click(Screens.row(settings, R.string.lock_on_sim_change_title));
        // a friend picked in the SIM change screen, its Send SMS to friends row (on) switched off
        Contacts.install();
        Activity protection = Robolectric.buildActivity(ProtectionSettingsActivity.class).setup().get();
        ((TabLayout) protection.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Screens.click(Screens.row(protection, R.string.lock_on_sim_change_title));
        Screens.click(Screens.row(protection, R.string.send_sms_to_friends_title));
        Screens.click(protection.findViewById(R.id.btn_add_contact));
        shadowOf(protection).receiveResult(Screens.started(protection), Activity.RESULT_OK, new Intent().setData(Contacts.PICKED));
        SdkSetup.await(() -> antiTheft.getSettingsProvider().getTrustedNumbers().contains(Contacts.NUMBER));
        protection.onBackPressed();
        View friendsRow = Screens.row(protection, R.string.send_sms_to_friends_title);
        assertTrue(((CompoundButton) friendsRow.findViewById(R.id.item_switch)).isChecked());
        Screens.toggle(friendsRow);
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());

        insertSim("230030000000003", "+420603000003");
        SdkSetup.await(() -> ByteUtils.encodeBoolean(true).equals(SdkSetup.device().status.get(UpdateRequest.Change.Key.StatusKey.LOCKED.getValue())));
        assertEquals(LockStatusEnum.KEYGUARD, antiTheft.getLockScreenProvider().getLockStatus());
        assertEquals(1, SdkSetup.device().events.stream().filter(e -> e.event_type == EventRequest.EventType.SIM_CHANGED).count());
        assertNull(sms.getLastSentTextMessageParams());

        Screens.toggle(Screens.row(protection, R.string.send_sms_to_friends_title));
        insertSim("230040000000004", "+420604000004");
        SdkSetup.await(() -> sms.getLastSentTextMessageParams() != null);
        assertEquals(Contacts.NUMBER, sms.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals(app.getString(R.string.sdk_untrusted_sim_sms_to_friends, "+420604000004"), sms.getLastSentTextMessageParams().getText());
    }
}
