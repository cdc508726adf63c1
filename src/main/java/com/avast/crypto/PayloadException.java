/*
 * Checked exception built from either a cause or a message; SymKeyUtility rewraps it.
 */
package com.avast.crypto;

public class PayloadException extends Exception {
    public PayloadException(Exception ex) {
        super(ex);
    }

    public PayloadException(String string) {
        super(string);
    }

}
