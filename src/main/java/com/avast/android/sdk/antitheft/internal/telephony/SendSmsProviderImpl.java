package com.avast.android.sdk.antitheft.internal.telephony;

import android.content.Context;
import android.telephony.SmsManager;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends SMS through the system SmsManager.
 */
public class SendSmsProviderImpl implements SendSmsProvider {

    private final Context context;

    private final StateProvider stateProvider;

    private final InternalSettingsProvider settingsProvider;

    public SendSmsProviderImpl(Context context, StateProvider stateProvider, InternalSettingsProvider settingsProvider) {
        this.context = context;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public void sendSms(String number, String text) {
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(text)) {
            LH.logger.debug("Nothing to send, SMS number or text is empty");
            return;
        }
        try {
            SmsManager smsManager = SmsManager.getDefault();
            ArrayList<String> parts = smsManager.divideMessage(text);
            if (parts.size() > 1) {
                smsManager.sendMultipartTextMessage(number, null, parts, null, null);
            } else {
                smsManager.sendTextMessage(number, null, text, null, null);
            }
        } catch (RuntimeException e) {
            // SecurityException without SEND_SMS, IllegalArgumentException for a bad number
            LH.logger.error(e, "Failed to send SMS");
        }
    }

    @Override
    public void sendToNotificationNumbers(String text) {
        List<String> numbers = settingsProvider.getTrustedNumbers();
        if (numbers != null) {
            for (String number : numbers) {
                sendSms(number, text);
            }
        }
    }

    @Override
    public void sendToSmsGateway(String text) {
        if (settingsProvider.isSmsSendingAllowed()) {
            sendSms(stateProvider.getSmsGateway(), text);
        }
    }
}
