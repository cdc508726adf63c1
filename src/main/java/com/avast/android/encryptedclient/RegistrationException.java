package com.avast.android.encryptedclient;

import java.io.IOException;

/**
 * This exception indicates problem during connection to registration server.
 * In most cases it works as a place for an exception as a cause.
 */
public class RegistrationException extends IOException {
    public RegistrationException(String message, Throwable cause) {
        // The cause is attached through initCause, and only when it is non-null.
        super(message);
        if (cause != null)
            initCause(cause);
    }

    public RegistrationException(Throwable t) {
        this("Cannot get key from registration server", t);
    }
}
