package com.avast.android.sdk.antitheft.internal.protection.cc;

import static com.avast.android.sdk.antitheft.PhoneSetup.parameter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsManager;

import com.avast.android.sdk.antitheft.PhoneSetup;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.mobilecloud.api.at.PushPayload;
import com.avast.mobilecloud.api.at.Type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;
import stub.command.CommandServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallForwardingTest {

    private static final String FRIEND = "+420777000333";

    private final Application app = RuntimeEnvironment.getApplication();

    private static void command(Type type, PushPayload.Parameter... parameters) throws InterruptedException {
        String id = PhoneSetup.command(type, parameters);
        PhoneSetup.await(() -> CommandServer.INSTANCE.get(id).confirmedError != null);
        assertEquals(Integer.valueOf(0), CommandServer.INSTANCE.get(id).confirmedError);
    }

    /** The numbers the phone dialled since the last call. */
    private List<String> dialled() {
        List<String> numbers = new ArrayList<>();
        Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            if (Intent.ACTION_CALL.equals(started.getAction())) {
                numbers.add(started.getData().getSchemeSpecificPart());
            }
        }
        return numbers;
    }

    /** An SMS "hello" from +420123456789 arrives (a GSM SMS-DELIVER PDU). */
    private void smsArrives() {
        byte[] pdu = ByteString.decodeHex("0004" + "0C91241032547698" + "0000" + "52104012000000" + "05E8329BFD06").toByteArray();
        app.sendOrderedBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{pdu}).putExtra("format", "3gpp"), null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void callsAndSmsGoToTheFriendNumberUntilStoppedAndCallRingsTheNumber() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.RECEIVE_SMS);
        PhoneSetup.protectedDevice("guid-cc");
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        dialled();

        command(Type.CC, parameter(PushPayload.Parameter.Key.General.PHONE_NUMBER, ByteUtils.encodeUtf8(FRIEND)),
                parameter(PushPayload.Parameter.Key.Cc.SMS, ByteUtils.encodeBoolean(true)),
                parameter(PushPayload.Parameter.Key.Cc.CALLS, ByteUtils.encodeBoolean(true)));
        assertEquals(List.of("**21*" + FRIEND + "#"), dialled());
        smsArrives();
        assertEquals(FRIEND, sms.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("+420123456789: hello", sms.getLastSentTextMessageParams().getText());

        command(Type.CC);
        assertEquals(List.of("##21#"), dialled());
        sms.clearLastSentTextMessageParams();
        smsArrives();
        assertNull(sms.getLastSentTextMessageParams());

        command(Type.CALL, parameter(PushPayload.Parameter.Key.General.PHONE_NUMBER, ByteUtils.encodeUtf8(FRIEND)));
        assertEquals(List.of(FRIEND), dialled());
    }
}
