package com.avast.android.sdk.antitheft.display;

/**
 * Display custom text on the lock screen.
 */
public interface LockScreenTextDisplayHandler {

	/**
	 * Show custom text on the lock screen.
	 * @param text The text to be shown.
	 */
	void showText(String text);
}
