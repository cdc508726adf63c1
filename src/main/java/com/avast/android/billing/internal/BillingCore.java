package com.avast.android.billing.internal;

import android.content.Context;
import android.net.Uri;

import com.avast.android.billing.PremiumSettings;
import com.avast.android.billing.internal.server.LicenseChecker;
import com.avast.android.billing.proto.ToolGroup;

/**
 * Holds the billing state of the app. The application calls init once when it starts.
 */
public final class BillingCore {

	private static Context context;

	private static PremiumSettings settings;

	private BillingCore() {
	}

	public static synchronized void init(Context appContext) {
		context = appContext.getApplicationContext();
	}

	private static synchronized Context getContext() {
		if (context == null) {
			throw new IllegalStateException("BillingCore.init was not called");
		}
		return context;
	}

	public static synchronized PremiumSettings getSettings() {
		if (settings == null) {
			settings = new PremiumSettings(getContext(), ToolGroup.ANTI_THEFT);
		}
		return settings;
	}

	public static PremiumSettings getPremiumSettings() {
		return getSettings();
	}

	/**
	 * Names the licence database of this app.
	 */
	public static Uri getLicenseUri() {
		return Uri.parse("content://" + getContext().getPackageName() + ".billing/licenses");
	}

	public static String getCustomerId() {
		return getSettings().getCustomerId();
	}

	public static LicenseChecker getLicenseChecker() {
		return new LicenseChecker();
	}
}
