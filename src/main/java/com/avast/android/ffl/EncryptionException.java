package com.avast.android.ffl;

import java.io.IOException;

/**
 * Thrown by the FFL clients when a payload or key cannot be encrypted or decrypted, or the server
 * reply is not valid FFL.
 */
public class EncryptionException extends IOException {
	public EncryptionException(String message) {
		super(message);
	}

	public EncryptionException(Throwable cause) {
		super(cause);
	}

	public EncryptionException(Throwable cause, String message) {
		super(message, cause);
	}
}
