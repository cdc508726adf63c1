/*
 * Checked exception that wraps a cause; SymKeyUtility throws it for key and payload failures.
 */
package com.avast.crypto;

public class KeyUtilityException extends Exception {
    public KeyUtilityException(Exception ex) {
        super(ex);
    }
}
