package com.avast.android.ffl.v2;

import java.io.IOException;

/**
 * The auth server refused a new key because the previous key version is not its current one (409).
 */
public class KeyVersionConflictException extends IOException {
	public KeyVersionConflictException(String message) {
		super(message);
	}
}
