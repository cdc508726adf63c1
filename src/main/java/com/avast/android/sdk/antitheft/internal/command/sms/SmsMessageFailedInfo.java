package com.avast.android.sdk.antitheft.internal.command.sms;

/**
 * An SMS that tried to be a command and was refused, as reported to the backend.
 */
public class SmsMessageFailedInfo {

    public static final String REASON_WRONG_PIN = "WRONG_PIN";

    public static final String REASON_UNKNOWN_COMMAND = "UNKNOWN_COMMAND";

    public static final String REASON_INVALID_PARAMETERS = "INVALID_PARAMETERS";

    private final String number;

    private final String reason;

    public SmsMessageFailedInfo(String number, String reason) {
        this.number = number;
        this.reason = reason;
    }

    public String getNumber() {
        return number;
    }

    public String getReason() {
        return reason;
    }
}
