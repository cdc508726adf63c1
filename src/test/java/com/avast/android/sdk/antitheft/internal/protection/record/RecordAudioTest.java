package com.avast.android.sdk.antitheft.internal.protection.record;

import static com.avast.android.sdk.antitheft.PhoneSetup.parameter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.telephony.SmsManager;

import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.at_play.R;
import com.avast.android.at_play.Sms;
import com.avast.android.sdk.antitheft.PhoneSetup;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.mobilecloud.api.at.EventRequest;
import com.avast.mobilecloud.api.at.FileAttachment;
import com.avast.mobilecloud.api.at.PushPayload;
import com.avast.mobilecloud.api.at.Type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSmsManager;

import java.time.Duration;

import stub.command.CommandServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordAudioTest {

    @Test
    public void recordsForTheAskedMinutesThenUploadsTheRecording() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PhoneSetup.protectedDevice("guid-audio");

        String id = PhoneSetup.command(Type.RECORD_AUDIO, parameter(PushPayload.Parameter.Key.General.MINUTES, ByteUtils.encodeInt(2)));
        PhoneSetup.await(() -> CommandServer.INSTANCE.get(id).confirmedError != null);
        assertEquals(Integer.valueOf(0), CommandServer.INSTANCE.get(id).confirmedError);
        assertTrue(PhoneSetup.isRunning(RecordAudioService.class));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        assertTrue(PhoneSetup.isRunning(RecordAudioService.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PhoneSetup.await(() -> !CommandServer.INSTANCE.get(id).data.isEmpty());
        FileAttachment recording = FileAttachment.ADAPTER.decode(CommandServer.INSTANCE.get(id).data.get(0).content);
        assertTrue(recording.raw.name, recording.raw.name.endsWith(".3gp"));
    }

    @Test
    public void aLostDeviceRecordsAMinuteAndUploadsTheRecording() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PhoneSetup.protectedDevice("guid-audio-lost");
        AntiTheftCore.getInstance().getComponent().getInternalSettingsProvider().setLostRecordAudio(true);

        PhoneSetup.command(Type.LOST, parameter(PushPayload.Parameter.Key.General.ACTIVE, ByteUtils.encodeBoolean(true)));
        PhoneSetup.await(() -> PhoneSetup.isRunning(RecordAudioService.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        PhoneSetup.await(() -> SdkSetup.device().events.stream().anyMatch(e -> e.event_type == EventRequest.EventType.PASSWORD_CHECK_FAILURE));
        EventRequest event = SdkSetup.device().events.stream().filter(e -> e.event_type == EventRequest.EventType.PASSWORD_CHECK_FAILURE).findFirst().get();
        FileAttachment recording = FileAttachment.ADAPTER.decode(event.data);
        assertTrue(recording.raw.name, recording.raw.name.startsWith("LOST_") && recording.raw.name.endsWith(".3gp"));
    }

    @Test
    @Config(application = AvastAntiTheftApplication.class)
    public void stopBySmsOnAPhoneSetUpThroughTheAppSaysRecordingStopped() throws Exception {
        Screens.owner();
        Screens.click(Robolectric.buildActivity(DashboardActivity.class).setup().get().findViewById(R.id.turn_on_button));
        Screens.app().sendBroadcast(Sms.deliverIntent("+420777000111", "1357 RECORD_AUDIO STOP"));
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        PhoneSetup.await(() -> sms.getLastSentTextMessageParams() != null);
        assertEquals("Audio recording stopped.", sms.getLastSentTextMessageParams().getText());
    }
}
