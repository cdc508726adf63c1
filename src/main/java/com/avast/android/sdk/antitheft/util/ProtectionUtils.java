package com.avast.android.sdk.antitheft.util;

/**
 * App protection utilities.
 * @ingroup utils
 */
public class ProtectionUtils {

	/**
	 * Checks whether the pin is valid (4 to 6 characters)
	 */
	public static boolean isValidPin(String pin) {
		// Checks only the length. Digits are not required, and a null pin throws
		// NullPointerException.
		return pin.length() >= 4 && pin.length() <= 6;
	}

	/**
	 * Checks whether the password is valid (at least 8 characters)
	 */
	public static boolean isValidPassword(String password) {
		return password.length() >= 8;
	}
}
