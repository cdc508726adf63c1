package com.avast.android.sdk.antitheft.internal.telephony;

/**
 * Sends text SMS: command replies to a given number, notifications to the trusted (friend)
 * numbers and updates to the web portal's SMS gateway.
 */
public interface SendSmsProvider {

    /**
     * Sends the text to the number, split into parts when it is too long for one SMS.
     */
    void sendSms(String number, String text);

    /**
     * Sends the text to every trusted number. Does nothing when none is set.
     */
    void sendToNotificationNumbers(String text);

    /**
     * Sends the text to the SMS gateway of the web portal, while SMS sending to it is allowed.
     */
    void sendToSmsGateway(String text);
}
