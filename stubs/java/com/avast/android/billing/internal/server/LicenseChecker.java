package com.avast.android.billing.internal.server;

import com.avast.android.billing.internal.licensing.billing.PurchaseState;
import com.avast.android.billing.proto.LicenseErrorCode;
import com.avast.android.billing.proto.LicenseRequest;

/**
 * Stand-in for the licence server's check of one store order, which cannot be reached from this
 * build: every order is refused (GV_LOCK_LICENSE_AS_IT_IS_INVALID).
 */
public class LicenseChecker {

	public LicenseCheckResult check(String orderId, String productId, Long nextCheckDate, String token,
			String signedData, String signature, LicenseRequest request, PurchaseState state) {
		return new LicenseCheckResult(LicenseErrorCode.GV_LOCK_LICENSE_AS_IT_IS_INVALID, false, -2, -1, false);
	}
}
