/*
 * Checked exception built from either a wrapped cause or a plain message.
 */
package com.avast.android.crypto;

public class PayloadException extends Exception {


    public PayloadException(Exception e) {
        super(e);
    }

    public PayloadException(String message) {
        super(message);
    }
}
