package com.avast.android.ffl;

import java.io.IOException;

/**
 * The server refused the client key as expired (status 442).
 */
public class KeyExpiredException extends IOException {
	public KeyExpiredException(String message) {
		super(message);
	}
}
