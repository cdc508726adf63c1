/*
 * Turns incoming SMS broadcasts into command requests for a queue service. onReceive injects its
 * dependencies, takes a wake lock and routes by action: plain text messages always go to
 * handleTextSms, while binary data messages go to handleBinarySms only when the settings enable
 * it. Binary user data is split into a 4-byte header and a payload. Parts are grouped per sender
 * and message id in a local map, and each fully received message is decoded as UTF-8. Both paths
 * end in queueSmsCommand, which starts the injected service class with the timestamp, sender and
 * body as extras.
 */
package com.avast.android.sdk.antitheft.internal.command.sms;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.utils.IOUtils;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SmsMessageReceiver extends BroadcastReceiver {

    @Inject
    Context mApplicationContext;

    @Inject
    SettingsProvider mSettingsProvider;

    @Inject
    WakeLockProvider mWakeLockProvider;

    @Inject
    Class<? extends Service> mCommandQueueServiceClass;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The four @Inject fields are null until this call fills them, so it has to run before the
        // wake lock and settings are used below.
        AntiTheftCore.getInstance().getInternalCommandProvider().getComponent().inject(this);

        // We have 60 seconds to do our work
        mWakeLockProvider.acquire(SmsMessageReceiver.class, 60000L);

        String action = intent.getAction();
        // Text messages are always handled; binary messages also need the setting checked on the
        // next branch, and any other action is ignored apart from the wake lock.
        if ("android.provider.Telephony.SMS_RECEIVED".equals(action)) {
            // Handle received SMS message
            LH.logger.verbose("Device received an SMS message", new Object[0]);
            handleTextSms(intent);
        } else if ("android.intent.action.DATA_SMS_RECEIVED".equals(action) && mSettingsProvider.isCcEnabled()) {
            // Handle received binary SMS message
            LH.logger.verbose("Device received a binary SMS message", new Object[0]);
            handleBinarySms(intent);
        }
    }

    /**
     * Builds an explicit intent to the injected service class, so only that component receives the
     * sender, body and timestamp under the fixed action and extra keys.
     */
    private void queueSmsCommand(long messageTimestamp, String sender, String messageBody) {
        Intent serviceIntent = new Intent(mApplicationContext, mCommandQueueServiceClass);
        serviceIntent.setAction("action-parsing-queue-parse-sms-command");
        serviceIntent.putExtra("extra-timestamp", messageTimestamp);
        serviceIntent.putExtra("extra-number", sender);
        serviceIntent.putExtra("extra-content", messageBody);
        mApplicationContext.startService(serviceIntent);
    }

    /**
     * Use this method to handle TEXT SMS received events.
     */
    private void handleTextSms(Intent intent) {
        // Starting at 0 lets the newest PDU timestamp win, so a multi-PDU message is stamped with
        // its latest segment time.
        long msgTimestamp = 0;
        String msgSender = null;
        StringBuilder msgBody = new StringBuilder();

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Object[] pdus = (Object[]) bundle.get("pdus");
            if (pdus != null) {
                for (Object pdu : pdus) {
                    SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdu);

                    if (smsMessage.getTimestampMillis() > msgTimestamp) {
                        msgTimestamp = smsMessage.getTimestampMillis();
                    }

                    // Overwritten on every PDU, so the address of the last PDU is the one kept.
                    msgSender = smsMessage.getOriginatingAddress();
                    // Segments are joined in the order of the pdus array, which rebuilds a long
                    // text split over several PDUs.
                    msgBody.append(smsMessage.getDisplayMessageBody());
                }

                // Only queue the command when both the body and the sender are known
                if (!TextUtils.isEmpty(msgBody) && !TextUtils.isEmpty(msgSender)) {
                    LH.logger.debug("Text SMS message received from " + msgSender);
                    // Sender and body are trimmed only here; the emptiness check above runs on the
                    // untrimmed values, so a whitespace-only body is still queued as an empty
                    // string.
                    queueSmsCommand(msgTimestamp, msgSender.trim(), msgBody.toString().trim());
                }
            }
        }
    }

    /**
     * Use this method to handle BINARY SMS.
     */
    private void handleBinarySms(Intent intent) {
        // Binary SMS handling needs a data URI on the intent; without one the broadcast is
        // ignored.
        if (intent.getData() != null) {
            Map<String, PartDescriptor> messages = new HashMap<>();
            long messageTimestamp = 0;

            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                Object[] pdus = (Object[]) bundle.get("pdus");
                if (pdus != null) {
                    for (Object pdu : pdus) {
                        SmsMessage msg = SmsMessage.createFromPdu((byte[]) pdu);
                        if (msg != null) {
                            try {
                                // A call whose only job is to probe the PDU, because a corrupted
                                // PDU can throw here; only that PDU is skipped and the loop goes
                                // on.
                                msg.getTimestampMillis();
                            } catch (NullPointerException e) {
                                // Corrupted pdu received, ignore
                                continue;
                            }
                            if (msg.getTimestampMillis() > messageTimestamp) {
                                messageTimestamp = msg.getTimestampMillis();
                            }
                            String originatingAddress = msg.getOriginatingAddress();
                            // Check if we have a full data set, otherwise is not meaning to read it...
                            if (originatingAddress == null) {
                                // A single PDU with no sender ends handling of the whole
                                // broadcast, so parts gathered earlier are never dispatched
                                // either.
                                return;
                            }
                            // Each part goes into the slot of its message, keyed by sender and
                            // message id.
                            parseBinarySmsPart(messages, originatingAddress, msg.getUserData());
                        }
                    }
                    // Test if we have a full binary message
                    dispatchCompleteParts(messages, messageTimestamp);
                }
            }
        }
    }

    /**
     * Expects user data laid out as a 4-byte header (two bytes of message id, part number, total
     * parts) followed by the payload. Returns the updated map, or null when the data is shorter
     * than 4 bytes, the header is out of range, or the read fails.
     */
    private Map<String, PartDescriptor> parseBinarySmsPart(Map<String, PartDescriptor> messages, String originatingAddress, byte[] pdu) {
        if (pdu == null || pdu.length < 4) {
            return null;
        }
        ByteArrayInputStream bis = null;
        try {
            bis = new ByteArrayInputStream(pdu);
            byte[] header = new byte[4];
            int headerDataLength = bis.read(header);
            // The payload is everything after the header and may be empty when the user data is
            // exactly 4 bytes long.
            byte[] message = new byte[pdu.length - 4];
            int encodedDataLength = bis.read(message);
            if (headerDataLength >= 0 && encodedDataLength >= 0) {
                // The first 4 bytes are the head of the SMS
                short messageId = (short) ((header[0] & 0xFF) | ((header[1]) << 8));
                int currentPartId = Byte.valueOf(header[2]).intValue();
                int maxParts = Byte.valueOf(header[3]).intValue();
                // Supported max parts up to 10
                // Supported part id is smaller or equal than max parts ID
                if (!(maxParts > 0 && maxParts <= 10) || !(currentPartId > 0 && currentPartId <= maxParts)) {
                    return null;
                }
                // Parts from different senders that reuse the same id stay apart because the
                // sender address is part of the key, e.g. "+123_5".
                String oarKey = originatingAddress + "_" + messageId;
                if (messages.containsKey(oarKey)) {
                    // The descriptor keeps the part count of the first part seen, so a later part
                    // with a higher number is dropped; a repeated part number overwrites the
                    // earlier payload.
                    if (currentPartId > messages.get(oarKey).partCount) {
                        return null;
                    }
                    messages.get(oarKey).parts[currentPartId - 1] = message;
                } else {
                    PartDescriptor messagePartDescriptor = new PartDescriptor(originatingAddress, maxParts);
                    messagePartDescriptor.parts[currentPartId - 1] = message;
                    messages.put(oarKey, messagePartDescriptor);
                }
                return messages;
            }
        } catch (IOException e) {
            LH.logger.error(e, "Failed to read binary SMS");
        } finally {
            IOUtils.closeQuietly(bis);
        }
        return null;
    }

    /**
     * Walks every sender/id group collected from one broadcast. Groups with any empty slot are
     * skipped, and since the map is local they are lost when the method returns. All dispatched
     * messages share the newest timestamp of the broadcast.
     */
    private void dispatchCompleteParts(Map<String, PartDescriptor> messages, long mTimestamp) {

        // Go through map and process each complete message
        for (Map.Entry<String, PartDescriptor> message : messages.entrySet()) {
            PartDescriptor messagePartDescriptor = message.getValue();

            // Test if we have everything and process else jump through next
            boolean processMessage = true;
            for (byte[] messagePart : messagePartDescriptor.parts) {
                if (messagePart == null) {
                    processMessage = false;
                    break;
                }
            }

            if (processMessage) {
                String sender = messagePartDescriptor.sender;
                // One part is decoded directly; several parts are joined in part-number order
                // first, so the payload bytes of parts 1..n form a single UTF-8 string.
                if (messagePartDescriptor.partCount == 1) {
                    // Handle message with one part
                    String messageBody;
                    try {
                        messageBody = new String(messagePartDescriptor.parts[0], "UTF-8");
                        queueSmsCommand(mTimestamp, sender.trim(), messageBody);
                        // abortBroadcast stops an ordered SMS broadcast from reaching
                        // lower-priority receivers once the command has been queued.
                        abortBroadcast();
                    } catch (UnsupportedEncodingException e) {
                        LH.logger.warning(e, "Failed to read binary message");
                    }
                } else if (messagePartDescriptor.partCount > 1) {
                    // Handle message with full package
                    ByteArrayOutputStream bos = null;
                    try {
                        bos = new ByteArrayOutputStream();
                        for (int i = 0; i < messagePartDescriptor.partCount; ++i) {
                            bos.write(messagePartDescriptor.parts[i]);
                        }
                        String messageBody = decodeUtf8(bos.toByteArray());
                        if (messageBody != null) {
                            queueSmsCommand(mTimestamp, sender.trim(), messageBody);
                            abortBroadcast();
                        }
                    } catch (IOException e) {
                        LH.logger.warning(e, "Failed to read binary message");
                    } finally {
                        IOUtils.closeQuietly(bos);
                    }
                }
            }
        }
    }

    /**
     * Returns null when the charset is not available, which makes the caller skip queueing.
     */
    private String decodeUtf8(byte[] messageValues) {
        String text = null;
        try {
            text = new String(messageValues, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LH.logger.warning(e, "Failed to read binary message");
        }
        return text;
    }

    /**
     * Holds the payload slots of one binary message; a null slot means that part has not arrived
     * yet.
     */
    private static class PartDescriptor {
        private final String sender;
        private final int partCount;
        private final byte[][] parts;

        public PartDescriptor(String sender, int parts) {
            this.partCount = parts;
            this.sender = sender;
            this.parts = new byte[parts][];
        }
    }
}
