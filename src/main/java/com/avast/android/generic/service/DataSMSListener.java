package com.avast.android.generic.service;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.SettingsKey;
import com.avast.android.generic.app.passwordrecovery.PasswordRecoveryChecker;
import com.avast.android.generic.sms.SmsBroadcaster;
import com.avast.android.generic.util.ActivityHelper;
import com.avast.android.generic.util.DebugLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.LinkedList;

public class DataSMSListener extends BroadcastReceiver {

    @SuppressLint("UseSparseArrays")
    private static HashMap<String, PendingSms> messageBuffers = new HashMap<String, PendingSms>();

    @Override
    public void onReceive(Context context, Intent intent) {

        final String action = intent.getAction();
        DebugLog.debug("AvastComms", context, "Received intent in DATA SMS received listener: " + action);

        final Context appContext = context.getApplicationContext();
        final Bundle extras = intent.getExtras();

        if (action != null && action.equals("android.intent.action.DATA_SMS_RECEIVED")) {  // if intent on binary SMS received
            final Uri uri = intent.getData();

            if (uri != null) { // safety check

                DebugLog.debug("AvastComms", appContext, "Target URI: " + uri);
                final int port = uri.getPort();

                // security check - obtain the allowed DataSMS ports and check, if the port matches
                final int[] ports = getAllowedPorts();
                boolean found = false;
                for (int aport : ports) {
                    if (aport == port) {
                        found = true;
                        break;
                    }
                }

                if (!found) { // if target port was not found in the allowed ports, do nothing and continue in broadcasting the SMS - to other BCRs
                    DebugLog.debug("AvastComms", appContext, "Breaking because port " + port + " was not found");

                } else if (extras != null) {
                    final Object[] pdus = (Object[]) extras.get("pdus"); // get SMS PDUs (protocol data units)

                    // process all incoming pdu records
                    for (int i = 0; i < pdus.length; i++) {
                        final byte[] pdu = (byte[]) pdus[i];
                        // convert the pdu to SmsMessage
                        final SmsMessage smsMessage = SmsMessage.createFromPdu(pdu);

                        ByteArrayInputStream bis = null;

                        try {
                            final String senderAddress = smsMessage.getOriginatingAddress(); // sender address

                            if (senderAddress != null) {
                                // the user data start with a 4 byte header followed by the data:
                                // bytes 1 and 2 as reference number of the original message
                                // byte 3 as current message index (index of this message)
                                // byte 4 as message count (number of messages within the original message)

                                final byte[] userData = smsMessage.getUserData();

                                // split the user data into the header and the data
                                bis = new ByteArrayInputStream(userData);

                                final byte[] header = new byte[4];
                                bis.read(header);

                                final byte[] data = new byte[userData.length - 4];
                                bis.read(data);

                                final short ref1 = (short) ((header[0] & 0xFF) | (header[1] << 8));
                                if (ref1 >= Short.MIN_VALUE && ref1 <= Short.MAX_VALUE) {
                                    final String key = senderAddress + "_" + ref1;
                                    final int pduIndex = Byte.valueOf(header[2]).intValue();
                                    final int pdusCount = Byte.valueOf(header[3]).intValue();

                                    // refuse empty, too big, empty index and too big index cases
                                    if (pdusCount > 10 || pdusCount <= 0)
                                        return;
                                    if (pduIndex > 10 || pduIndex <= 0)
                                        return;
                                    if (pduIndex > pdusCount)
                                        return;

                                    if (messageBuffers.containsKey(key)) {
                                        messageBuffers.get(key).parts[pduIndex - 1] = data;
                                    } else {
                                        PendingSms newMessage = new PendingSms(senderAddress, pdusCount);
                                        newMessage.parts[pduIndex - 1] = data;
                                        messageBuffers.put(key, newMessage);
                                    }
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        } catch (Exception e) {
                            DebugLog.error("AvastGeneric", "Error parsing DATA SMS", e);
                            return;
                        } finally {
                            try {
                                if (bis != null) {
                                    bis.close();
                                }
                            } catch (IOException e) {
                            }
                        }
                    }
                    flushCompletedMessages(appContext);
                }
            }
        }
    }

    /**
     * Flush DATA SMS messages which are complete and ready to be processed
     */
    private void flushCompletedMessages(final Context appContext) {
        // Collect the keys of the finished sms to remove them later
        final LinkedList<String> flushedMessages = new LinkedList<String>();
        for (String key : messageBuffers.keySet()) {
            final PendingSms message = messageBuffers.get(key);
            boolean finished = true;
            try {
                for (int j = 0; j < message.parts.length; j++) {
                    if (message.parts[j] == null) {
                        finished = false;
                        break;
                    }
                }
                // if the msg is finished, assemble and process it
                if (finished) {
                    final String number = message.sender;
                    String data = null;
                    if (message.partCount == 1) {
                        try {
                            data = new String(message.parts[0], "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                        }
                        deliverSms(appContext, number, data);
                    } else if (message.partCount > 1) {
                        ByteArrayOutputStream bos = null;
                        try {
                            bos = new ByteArrayOutputStream();
                            for (int j = 0; j < message.partCount; j++) {
                                bos.write(message.parts[j]);
                            }
                            final byte[] buff = bos.toByteArray();
                            try {
                                data = new String(buff, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                            }
                            // deliver the SMS, only if completed
                            deliverSms(appContext, number, data);
                        } finally {
                            if (bos != null) {
                                bos.close();
                            }
                        }
                    }
                    flushedMessages.add(key);
                }
            } catch (Exception e) {
                DebugLog.error("AvastGeneric", "Error parsing DATA SMS", e);
                flushedMessages.add(key);
            }
        }
        // remove completed sms from the buffer array
        for (String key : flushedMessages) {
            messageBuffers.remove(key);
        }
    }

    /**
     * Basically checks the delivered SMS and if required, broadcasts it to a target BCR
     */
    protected void deliverSms(final Context context, final String number, final String text) {
        final AccountPreferences cp = ServiceLocator.get(context, SettingsKey.class);

        if (text != null) {
            // do nothing in case an empty text received
            if (number != null && !text.equals("")) {
                final String trimmedText = text.trim();
                final String trimmedSource = number.trim();

                DebugLog.info(context, "SMS", "DATA SMS received from " + trimmedSource + ": " + trimmedText);

                // get the first word from the message, since we need to check the pin code only
                String word1 = null;
                final int index = trimmedText.indexOf(" ");
                if (index > -1) { // space found, take the first word only
                    word1 = trimmedText.substring(0, index);
                } else {
                    word1 = trimmedText;
                }

                boolean dispatch = false;

                boolean isOnPIN = cp.checkPassword(word1);
                boolean isSecondaryPin = !isOnPIN && cp.isSecondaryPasswordEnabled() && cp.getSecondaryPassword().equals(word1);

                if (isOnPIN || isSecondaryPin) {
                    dispatch = true;
                } else { // check for possible LRO PIN validity
                    if (PasswordRecoveryChecker.isRecoveryCode(context, word1)) {
                        dispatch = true;
                    }
                }

                if (dispatch) {
                    ActivityHelper.onValidCommand(context);
                    DebugLog.log(context, "SMS has correct code, will be dispatched");
                    // if PIN correct, broadcast the SMS_Received intent
                    Intent intent = new Intent();
                    intent.setAction("com.avast.android.generic.service.action.SMS_RECEIVED");
                    intent.putExtra("number", trimmedSource);
                    intent.putExtra("text", trimmedText);
                    intent.putExtra("binary", true);
                    // parse SMS message and possibly broadcast it to the target
                    SmsBroadcaster.dispatch(context, intent, trimmedSource, null, trimmedText, true);
                    // abort broadcasting from receivers currently subscribed - i.e. abort sending them
                    // to this data sms receiver and to the regular sms receiver as well
                    DebugLog.debug("AvastComms", context, "Broadcast aborting...");
                    abortBroadcast();
                    DebugLog.debug("AvastComms", context, "Broadcast aborted");
                }
            }
        }
    }

    /**
     * If required, make custom implementation
     */
    protected int[] getAllowedPorts() {
        return new int[] { 15874 };
    }

}
