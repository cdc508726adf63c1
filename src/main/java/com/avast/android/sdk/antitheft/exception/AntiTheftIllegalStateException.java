/*
 * An IllegalStateException that also carries an integer error code, set once at construction.
 */
package com.avast.android.sdk.antitheft.exception;

public class AntiTheftIllegalStateException extends IllegalStateException {
    private final int errorCode;

    public AntiTheftIllegalStateException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
