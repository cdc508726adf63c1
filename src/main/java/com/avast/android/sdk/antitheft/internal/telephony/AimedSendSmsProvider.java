package com.avast.android.sdk.antitheft.internal.telephony;

import android.location.Location;

/**
 * Sends updates meant for the web portal (not for a person) by SMS to its gateway.
 */
public interface AimedSendSmsProvider {

    void sendLocation(Location location);
}
