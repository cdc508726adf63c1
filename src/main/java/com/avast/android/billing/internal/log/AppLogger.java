package com.avast.android.billing.internal.log;

import android.util.Log;

/**
 * Debug log of the billing screens.
 */
public final class AppLogger {

	private AppLogger() {
	}

	public static void log(String message) {
		Log.d("AvastBilling", message);
	}
}
