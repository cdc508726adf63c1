package com.avast.android.vaar.retrofit.client;

import java.io.IOException;

/**
 * The answer carries no readable Envelope.Response.
 */
public class EnvelopeException extends IOException {
    public EnvelopeException(String message) {
        super(message);
    }

    public EnvelopeException(String message, Throwable cause) {
        super(message, cause);
    }
}
