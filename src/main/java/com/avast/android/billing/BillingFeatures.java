package com.avast.android.billing;

/**
 * Billing features this build offers.
 */
public final class BillingFeatures {

	private BillingFeatures() {
	}

	/**
	 * Restricted subscriptions are not offered by this build.
	 */
	public static boolean isRestrictedSubscriptionEnabled() {
		return false;
	}
}
