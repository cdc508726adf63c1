package com.avast.android.sdk.antitheft.internal.command;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.SmsManager;

import com.avast.android.at_play.Sms;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.internal.lock.ProtectionSetup;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.mobilecloud.api.at.PushPayload;
import com.avast.mobilecloud.api.at.SettingKey;
import com.avast.mobilecloud.api.at.Type;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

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

    /** The SDK started with the host's layouts, registered, PIN 1357, protection on and reported. */
    static AntiTheft protectedDevice(String guid) throws Exception {
        if (System.getProperty("robolectric.logging") != null) com.avast.android.logging.Alf.addLogger(new com.avast.android.logging.LogcatLogger(android.util.Log.VERBOSE));
        AntiTheft antiTheft = ProtectionSetup.protect(RuntimeEnvironment.getApplication(), guid);
        SdkSetup.await(() -> SdkSetup.device() != null && ByteUtils.encodeBoolean(true)
                .equals(SdkSetup.device().status.get(SettingKey.PROTECTION.getValue())));
        return antiTheft;
    }

    /** Delivers the SMS from the owner, the SDK's replies so far forgotten. */
    static void send(String text) {
        ShadowSmsManager smsManager = shadowOf(SmsManager.getDefault());
        smsManager.clearLastSentTextMessageParams();
        smsManager.clearLastSentMultipartTextMessageParams();
        RuntimeEnvironment.getApplication().sendBroadcast(Sms.deliverIntent(OWNER, text));
    }

    /** Waits for the SDK's next SMS: "number: text". */
    static String reply() throws InterruptedException {
        ShadowSmsManager smsManager = shadowOf(SmsManager.getDefault());
        Services.await(() -> smsManager.getLastSentTextMessageParams() != null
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
     * Queues the command at the backend, pushes its id as GCM does and waits for its
     * confirmation.
     *
     * @return the command as the backend keeps it (confirmedError 0 on success)
     */
    static CommandServer.Command push(Type type, PushPayload.Parameter... parameters) throws Exception {
        String id = CommandServer.INSTANCE.send(type, parameters);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "sender").putExtra("payload", id));
        CommandServer.Command command = CommandServer.INSTANCE.get(id);
        Services.await(() -> command.confirmedError != null);
        return command;
    }

    static PushPayload.Parameter parameter(int key, ByteString value) {
        return new PushPayload.Parameter.Builder().key(key).value(value).build();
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
