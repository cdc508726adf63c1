package com.avast.android.sdk.antitheft.command;

/**
 * Source from where command was received.
 */
public enum CommandOriginEnum {

    /**
     * Command originating from the web portal.
     */
    MY_AVAST,

    /**
     * Command originating from SMS with PIN.
     */
    SMS_WITH_PIN,

    /**
     * Custom command.
     */
    CUSTOM,
}
