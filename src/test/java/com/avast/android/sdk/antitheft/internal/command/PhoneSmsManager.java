package com.avast.android.sdk.antitheft.internal.command;

import android.telephony.SmsManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.ArrayList;

/**
 * The SMS manager of a phone with an SMS service: Robolectric's has none, so divideMessage (which
 * asks it for the SMS subscription) throws there. Splits as GSM does for UCS-2 text: 70
 * characters in one SMS, 67 per part of a longer one.
 */
@Implements(SmsManager.class)
public class PhoneSmsManager extends ShadowSmsManager {

    @Implementation
    protected ArrayList<String> divideMessage(String text) {
        ArrayList<String> parts = new ArrayList<>();
        int size = text.length() <= 70 ? 70 : 67;
        for (int i = 0; i < text.length(); i += size) {
            parts.add(text.substring(i, Math.min(text.length(), i + size)));
        }
        return parts;
    }
}
