package com.avast.android.sdk.antitheft.internal.command.push;

/**
 * A push command's payload cannot be read.
 */
public class ParseException extends Exception {

    public ParseException(String message) {
        super(message);
    }

    public ParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
