package com.avast.android.at_play;

import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsManager;

import org.robolectric.shadows.ShadowSmsManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;

/** An incoming SMS as the radio hands it to the app (an SMS-DELIVER PDU in UCS-2), and the SMS the app sent. */
public final class Sms {

    private Sms() {
    }

    public static Intent deliverIntent(String from, String text) {
        Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        intent.putExtra("pdus", new Object[]{deliverPdu(from, text)});
        intent.putExtra("format", "3gpp");
        return intent;
    }

    static byte[] deliverPdu(String from, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);                                   // no SMSC address
        pdu.write(0x04);                                   // SMS-DELIVER, no more messages
        String digits = from.startsWith("+") ? from.substring(1) : from;
        pdu.write(digits.length());
        pdu.write(from.startsWith("+") ? 0x91 : 0x81);     // international or unknown numbering
        for (int i = 0; i < digits.length(); i += 2) {
            int low = digits.charAt(i) - '0';
            int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
            pdu.write(high << 4 | low);
        }
        pdu.write(0x00);                                   // protocol id
        pdu.write(0x08);                                   // UCS-2
        byte[] stamp = {0x62, 0x21, 0x61, 0x00, 0x00, 0x00, 0x00};
        pdu.write(stamp, 0, stamp.length);
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        pdu.write(body.length);
        pdu.write(body, 0, body.length);
        return pdu.toByteArray();
    }

    static void printSent() {
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        if (sms.getLastSentTextMessageParams() != null) {
            System.out.println("SMS sent to " + sms.getLastSentTextMessageParams().getDestinationAddress()
                    + ": " + sms.getLastSentTextMessageParams().getText());
        }
        if (sms.getLastSentMultipartTextMessageParams() != null) {
            System.out.println("SMS sent to " + sms.getLastSentMultipartTextMessageParams().getDestinationAddress()
                    + ": " + String.join("", sms.getLastSentMultipartTextMessageParams().getParts()));
        }
    }
}
