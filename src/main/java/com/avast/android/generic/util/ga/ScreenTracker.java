package com.avast.android.generic.util.ga;

import android.content.Context;

/**
 * Screen names of fragments that several apps share: the app's package name, then the
 * fragment's tracking name.
 */
class ScreenTracker {

	private final String appName;

	ScreenTracker(Context context) {
		appName = context.getPackageName();
	}

	boolean isTracked() {
		return appName != null;
	}

	String getScreenName(String trackingName) {
		return isTracked() && trackingName != null ? appName + "/" + trackingName : null;
	}
}
