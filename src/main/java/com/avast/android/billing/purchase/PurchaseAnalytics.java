package com.avast.android.billing.purchase;

import com.avast.android.billing.BillingTracker;
import com.avast.android.billing.PaymentSource;
import com.avast.android.billing.internal.licensing.inapp.LicenseItem;

/**
 * Tracks which way of paying was chosen for a plan.
 */
public final class PurchaseAnalytics {

	private PurchaseAnalytics() {
	}

	public static void trackPaymentOption(BillingTracker tracker, LicenseItem license, int providerId, String trackingSuffix) {
		PaymentSource source = providerId == 2 ? PaymentSource.DIMOCO
			: providerId == 4 ? PaymentSource.NEXWAY : PaymentSource.GOOGLE_PLAY;
		tracker.trackPaymentOption(license.getSku(), source, trackingSuffix);
	}
}
