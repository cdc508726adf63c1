package com.avast.android.sdk.antitheft.internal.command;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.telephony.SmsManager;

import com.avast.android.at_play.Sms;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.PhoneSetup;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.mobilecloud.api.at.PushPayload;
import com.avast.mobilecloud.api.at.SettingKey;
import com.avast.mobilecloud.api.at.Type;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import okio.ByteString;
import stub.command.CommandServer;

/**
 * A protected device and its owner, who sends commands by SMS (PIN 1357 from {@link #OWNER}) or
 * from the web portal (the stand-in backend's command queue, announced by push).
 */
final class Commands {

    static final String OWNER = "+420777111222";

    private Commands() {
    }

    /** A protected phone (PIN 1357), its protection reported to the backend. */
    static AntiTheft protectedDevice(String guid) throws Exception {
        AntiTheft antiTheft = PhoneSetup.protectedDevice(guid);
        SdkSetup.await(() -> SdkSetup.device() != null && ByteUtils.encodeBoolean(true)
                .equals(SdkSetup.device().status.get(SettingKey.PROTECTION.getValue())));
        return antiTheft;
    }

    /** The SMS the SDK sent so far are forgotten: {@link #reply()} waits for the next one. */
    static void forgetReplies() {
        ShadowSmsManager smsManager = shadowOf(SmsManager.getDefault());
        smsManager.clearLastSentTextMessageParams();
        smsManager.clearLastSentMultipartTextMessageParams();
    }

    /** Delivers the SMS from the owner, the SDK's replies so far forgotten. */
    static void send(String text) {
        forgetReplies();
        RuntimeEnvironment.getApplication().sendBroadcast(Sms.deliverIntent(OWNER, text));
    }

    /**
     * A binary SMS from the owner as the radio hands it over (8-bit SMS-DELIVER PDUs), each part
     * the 4-byte header (message id, part, part count) and its piece of the text.
     */
    static Intent dataSms(String text, int parts) {
        Object[] pdus = new Object[parts];
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        int size = (body.length + parts - 1) / parts;
        for (int part = 0; part < parts; part++) {
            ByteArrayOutputStream pdu = new ByteArrayOutputStream();
            String digits = OWNER.substring(1);
            pdu.write(0x00);                               // no SMSC address
            pdu.write(0x04);                               // SMS-DELIVER
            pdu.write(digits.length());
            pdu.write(0x91);                               // international number
            for (int i = 0; i < digits.length(); i += 2) {
                pdu.write((i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF) << 4 | digits.charAt(i) - '0');
            }
            pdu.write(0x00);                               // protocol id
            pdu.write(0x04);                               // 8-bit data
            pdu.write(new byte[]{0x62, 0x21, 0x61, 0x00, 0x00, 0x00, 0x00}, 0, 7);
            int length = Math.min(size, body.length - part * size);
            pdu.write(4 + length);
            pdu.write(new byte[]{7, 0, (byte) (part + 1), (byte) parts}, 0, 4);
            pdu.write(body, part * size, length);
            pdus[part] = pdu.toByteArray();
        }
        return new Intent("android.intent.action.DATA_SMS_RECEIVED", Uri.parse("sms://localhost:16001"))
                .putExtra("pdus", pdus).putExtra("format", "3gpp");
    }

    /** Waits for the SDK's next SMS: "number: text". */
    static String reply() throws InterruptedException {
        ShadowSmsManager smsManager = shadowOf(SmsManager.getDefault());
        PhoneSetup.await(() -> smsManager.getLastSentTextMessageParams() != null
                || smsManager.getLastSentMultipartTextMessageParams() != null);
        if (smsManager.getLastSentTextMessageParams() != null) {
            return smsManager.getLastSentTextMessageParams().getDestinationAddress() + ": "
                    + smsManager.getLastSentTextMessageParams().getText();
        }
        return smsManager.getLastSentMultipartTextMessageParams().getDestinationAddress() + ": "
                + String.join("", smsManager.getLastSentMultipartTextMessageParams().getParts());
    }

    /** Delivers the SMS from the owner and returns the SDK's reply. */
    static String sms(String text) throws InterruptedException {
        send(text);
        return reply();
    }

    /**
     * The web portal's command ({@link PhoneSetup#command}), once the device has confirmed it.
     *
     * @return the command as the backend keeps it (confirmedError 0 on success)
     */
    static CommandServer.Command push(Type type, PushPayload.Parameter... parameters) throws Exception {
        String id = PhoneSetup.command(type, parameters);
        CommandServer.Command command = CommandServer.INSTANCE.get(id);
        PhoneSetup.await(() -> command.confirmedError != null);
        return command;
    }

    static PushPayload.Parameter parameter(int key, ByteString value) {
        return new PushPayload.Parameter.Builder().key(key).value(value).build();
    }

    static PushPayload.Parameter minutes(int minutes) {
        return parameter(PushPayload.Parameter.Key.General.MINUTES.getValue(), ByteUtils.encodeInt(minutes));
    }

    static PushPayload.Parameter flag(int key) {
        return parameter(key, ByteUtils.encodeBoolean(true));
    }

    static PushPayload.Parameter number(String number) {
        return parameter(PushPayload.Parameter.Key.General.PHONE_NUMBER.getValue(), ByteUtils.encodeUtf8(number));
    }

    static PushPayload.Parameter text(String text) {
        return parameter(PushPayload.Parameter.Key.General.TEXT.getValue(), ByteUtils.encodeUtf8(text));
    }

    static PushPayload.Parameter active(boolean active) {
        return parameter(PushPayload.Parameter.Key.General.ACTIVE.getValue(), ByteUtils.encodeBoolean(active));
    }
}
