package com.avast.android.billing.internal.logging;

import android.util.Log;

/**
 * Log of the billing screens.
 */
public final class AppLogger {

	private static final String TAG = "AvastBilling";

	private AppLogger() {
	}

	public static void logException(String message, Throwable e) {
		Log.e(TAG, message, e);
	}

	public static void logError(String message, Throwable e) {
		Log.e(TAG, message, e);
	}

	public static void warning(String message) {
		Log.w(TAG, message);
	}

	public static void error(String message) {
		Log.e(TAG, message);
	}
}
