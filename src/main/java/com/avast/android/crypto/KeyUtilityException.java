/*
 * Checked exception that wraps the cause of a key derivation failure.
 */
package com.avast.android.crypto;

public class KeyUtilityException extends Exception {
    public KeyUtilityException(Exception e) {
        super(e);
    }
}
