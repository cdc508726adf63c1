package com.avast.android.sdk.antitheft.internal.command.sms.parameters;

/**
 * Enum stating count of particular parameter value
 */
public enum ElementsCount {
    /**
     * There can be exactly one value of this type
     */
    ONE,
    /**
     * There can be exactly one value or no value for this type
     */
    OPTIONAL,
    /**
     * There can be any number of values for this type
     */
    UNLIMITED
}
