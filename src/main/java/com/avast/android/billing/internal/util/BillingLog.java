package com.avast.android.billing.internal.util;

import android.util.Log;

/**
 * Log of the billing library.
 */
public final class BillingLog {

	private BillingLog() {
	}

	public static void log(String tag, String message) {
		Log.i(tag, message);
	}

	public static void debug(String tag, String message) {
		Log.d(tag, message);
	}

	public static void logError(String tag, String message, Throwable e) {
		Log.e(tag, message, e);
	}

	public static void logException(String tag, String message, Throwable e) {
		Log.e(tag, message, e);
	}
}
