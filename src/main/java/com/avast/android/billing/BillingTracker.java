package com.avast.android.billing;

import android.util.Log;

/**
 * Tracks what users do on the billing screens. No analytics service is set up for them, so the
 * events go to the log.
 */
public class BillingTracker {

	private static final String TAG = "BillingTracker";

	public void trackScreen(String screenName) {
		Log.d(TAG, "screen " + screenName);
	}
}
