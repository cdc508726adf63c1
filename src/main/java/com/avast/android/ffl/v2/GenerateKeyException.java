package com.avast.android.ffl.v2;

import java.io.IOException;

/**
 * The auth server did not hand out a new key.
 */
public class GenerateKeyException extends IOException {
	public GenerateKeyException(String message) {
		super(message);
	}

	public GenerateKeyException(String message, Throwable cause) {
		super(message, cause);
	}
}
