package com.avast.android.lib.cloud;

/**
 * Thrown when the connector has no cloud account to work with.
 */
public class CloudConnectorAccountNotSetException extends CloudConnectorException {

    public CloudConnectorAccountNotSetException(String message) {
        super(message);
    }
}
