/*
 * Checked base exception for connector operations; the authentication and server failures extend
 * it.
 */
package com.avast.android.lib.cloud;

public class CloudConnectorException extends Exception {
	
	public CloudConnectorException() {
		super();
	}
	
	public CloudConnectorException(String message) {
		super(message);
	}

	public CloudConnectorException(String message, Throwable cause) {
		super(message, cause);
	}
}
