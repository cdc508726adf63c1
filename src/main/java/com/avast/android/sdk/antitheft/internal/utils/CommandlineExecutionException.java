package com.avast.android.sdk.antitheft.internal.utils;

/**
 * A shell command could not be run or failed.
 */
public class CommandlineExecutionException extends Exception {

    public CommandlineExecutionException(Throwable cause) {
        super(cause);
    }
}
