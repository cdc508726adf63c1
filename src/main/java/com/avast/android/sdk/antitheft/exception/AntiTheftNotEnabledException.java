/*
 * An IllegalStateException subtype, built either without a message or with a caller's one.
 */
package com.avast.android.sdk.antitheft.exception;

public class AntiTheftNotEnabledException extends IllegalStateException {
    public AntiTheftNotEnabledException() {
        super();
    }

    public AntiTheftNotEnabledException(String msg) {
        super(msg);
    }
}
