/*
 * Single-constant enum; STOP is its only value.
 */
package com.avast.android.sdk.antitheft.internal.command.sms.parameters.values;

public enum StopEnum {

    STOP;

}
