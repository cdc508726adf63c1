package com.avast.android.adc;

import static com.avast.android.push.AvastPushTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.telephony.SubscriptionManager;
import android.support.v4.content.LocalBroadcastManager;

import com.avast.android.at_play.R;
import com.avast.android.ffl2.Ffl2;
import com.avast.android.ffl2.Ffl2Setup;
import com.avast.android.retry.Retry;
import com.avast.android.retry.data.State;
import com.avast.control.proto.DeviceControlProto.CellPhoneInfo;
import com.avast.control.proto.DeviceControlProto.DeviceEnvelope;
import com.avast.control.proto.DeviceControlProto.DeviceMessage;
import com.evernote.android.job.JobManager;
import com.jakewharton.retrofit.Ok3Client;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSubscriptionManager;

import java.util.ArrayList;
import java.util.List;

import stub.push.AdcReceiver;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdcTest {

    private static List<Integer> types(DeviceEnvelope envelope) {
        List<Integer> types = new ArrayList<>();
        for (DeviceMessage message : envelope.getMessagesList()) {
            types.add(message.getType());
        }
        return types;
    }

    /** A fresh install of the app with ADC initialized as the SDK's ApiModule configures it. */
    private static Application init() throws Exception {
        Ffl2Setup.freshInstall();
        Ffl2Setup.reset(Adc.class, "instance");
        // its handler would still run on an earlier test's main looper
        Ffl2Setup.reset(LocalBroadcastManager.class, "mInstance");
        Ffl2.getInstance().initialize(Ffl2Setup.config(new Ok3Client()));
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Adc.getInstance().init(AdcConfig.builder()
                .setContext(app)
                .setFfl2(Ffl2.getInstance())
                .setAppId(21)
                .setBrand("AVAST")
                .setBackend(app.getString(R.string.adc_backend_url))
                .setToken("guid-1")
                .build()));
        return app;
    }

    @Test
    public void deviceDataIsSentOnInitAndAgainWhenTheAccountChanges() throws Exception {
        int before = AdcReceiver.envelopes().size();
        Application app = init();

        // on init, twice as Ffl2 had no app identity yet; the daily update is scheduled
        await(() -> AdcReceiver.envelopes().size() == before + 2
                && !JobManager.instance().getAllJobRequestsForTag("adc").isEmpty());
        assertTrue(types(AdcReceiver.envelopes().get(before)).containsAll(List.of(
                DeviceMessage.MessageType.DEVICE_INFO.getNumber(), DeviceMessage.MessageType.ANDROID_INFO.getNumber(),
                DeviceMessage.MessageType.OS_INFO.getNumber(), DeviceMessage.MessageType.CELLPHONE_INFO.getNumber())));

        // the account changes: sent again, without the device data that has not changed since
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.avast.android.account.CONNECTED"));
        await(() -> AdcReceiver.envelopes().size() == before + 3);
        assertFalse(types(AdcReceiver.envelopes().get(before + 2)).contains(DeviceMessage.MessageType.ANDROID_INFO.getNumber()));
    }

    @Test
    public void thePhoneNumberOfTheSimIsSent() throws Exception {
        // a phone with one SIM, whose subscription Android numbers 1, and the app may read it
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0)
                        .setNumber("+420777123456").buildSubscriptionInfo());
        int before = AdcReceiver.envelopes().size();
        init();

        await(() -> AdcReceiver.envelopes().size() == before + 2
                && !JobManager.instance().getAllJobRequestsForTag("adc").isEmpty());
        CellPhoneInfo info = null;
        for (DeviceMessage message : AdcReceiver.envelopes().get(before).getMessagesList()) {
            if (message.getType() == DeviceMessage.MessageType.CELLPHONE_INFO.getNumber()) {
                info = CellPhoneInfo.parseFrom(message.getMessage().newInput());
            }
        }
        assertEquals(List.of("+420777123456"), info.getPhoneNumbersList());
    }

    @Test
    public void sendsThatFindTheServerDownAreRetried() throws Exception {
        int before = AdcReceiver.envelopes().size();
        AdcReceiver.goDown(2);
        Application app = init();

        await(() -> State.getInstance(app).getAttempts("AdcApi#sendMessage") == 2);
        assertFalse(JobManager.instance().getAllJobRequestsForTag("retry-AdcApi#sendMessage").isEmpty());
        assertEquals(before, AdcReceiver.envelopes().size());

        // what the retry job runs
        assertTrue(Retry.getInstance().getCallback("AdcApi#sendMessage").execute());
        assertEquals(before + 1, AdcReceiver.envelopes().size());
        // sent just now: a further retry is dropped
        assertFalse(Retry.getInstance().getCallback("AdcApi#sendMessage").execute());
    }
}
