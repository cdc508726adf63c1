package com.avast.android.ffl;

import java.io.IOException;

/***
 * Thrown by the FFL client when an auth key cannot be obtained.
 */
public class RegistrationException extends IOException {
	public RegistrationException(String message) {
		super(message);
	}

	/**
	 * This form has no message of its own, only the cause.
	 */
	public RegistrationException(Throwable cause) {
		this.initCause(cause);
	}

	public RegistrationException(Throwable cause, String message) {
		super(message);
		this.initCause(cause);
	}
}
