package com.avast.android.lib.cloud;

/**
 * Carries the server status code, which stays 0 until setStatusCode is called.
 */
public class CloudConnectorServerException extends CloudConnectorException {
	
	private int statusCode;
	
	public CloudConnectorServerException() {
		super();
	}

	public CloudConnectorServerException(String message, Throwable cause) {
		super(message, cause);
	}
	
	/**
	 * Set the associated server status code.
	 * @param code The status code to set.
	 */
	public void setStatusCode(int code) {
		statusCode = code;
	}

	/**
	 * Get the associated server status code.
	 * @return The status code, or 0 if none was set.
	 */
	public int getStatusCode() {
		return statusCode;
	}
}
