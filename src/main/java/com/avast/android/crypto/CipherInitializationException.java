/*
 * Checked IOException subtype that carries only a message.
 */
package com.avast.android.crypto;

import java.io.IOException;

public class CipherInitializationException extends IOException {

    public CipherInitializationException(String message) {
        super(message);
    }
}
