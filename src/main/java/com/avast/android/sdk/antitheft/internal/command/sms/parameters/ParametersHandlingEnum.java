package com.avast.android.sdk.antitheft.internal.command.sms.parameters;

/**
 * Enum stating general way how parameter list is handled
 */

public enum ParametersHandlingEnum {
    /**
     * Parameters in the list are always processed in the same sequence
     */
    SEQUENCE,
    /**
     * Parameters are handled alternatively with leading parameter, it is assumed that each leading parameter is followed by trailing parameter
     */
    ALTERNATIVE
}
