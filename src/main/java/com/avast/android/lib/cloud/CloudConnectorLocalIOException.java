package com.avast.android.lib.cloud;

/**
 * Thrown when a local file of a transfer cannot be read.
 */
public class CloudConnectorLocalIOException extends CloudConnectorException {

    public CloudConnectorLocalIOException(String message) {
        super(message);
    }
}
