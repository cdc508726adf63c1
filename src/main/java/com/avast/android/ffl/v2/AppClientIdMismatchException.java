package com.avast.android.ffl.v2;

import java.io.IOException;

/**
 * The stored app client id is not derived from the stored root client id.
 */
public class AppClientIdMismatchException extends IOException {
	public AppClientIdMismatchException(String message) {
		super(message);
	}
}
