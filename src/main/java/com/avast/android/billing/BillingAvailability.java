package com.avast.android.billing;

import com.avast.android.billing.internal.BillingCore;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * Whether purchases can be made on this device: the store's billing needs Google Play services.
 */
public final class BillingAvailability {

	private BillingAvailability() {
	}

	public static boolean isAvailable() {
		return GooglePlayServicesUtil.isGooglePlayServicesAvailable(BillingCore.getContext()) == ConnectionResult.SUCCESS;
	}
}
