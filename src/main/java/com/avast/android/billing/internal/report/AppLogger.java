package com.avast.android.billing.internal.report;

import android.util.Log;

/**
 * Reports unexpected errors of the billing library.
 */
public final class AppLogger {

	private AppLogger() {
	}

	public static void report(String message, Throwable e) {
		Log.e("AvastBilling", message, e);
	}
}
