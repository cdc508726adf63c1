package com.avast.android.sdk.antitheft.display;

/**
 * Displays a message.
 */

public interface MessageDisplayHandler {
	/**
	 * Displays the given message; no return value reports whether it was shown.
	 */
	void showMessage(String message);
}
