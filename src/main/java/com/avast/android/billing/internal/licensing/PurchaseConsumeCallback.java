package com.avast.android.billing.internal.licensing;

import com.avast.android.billing.internal.licensing.billing.BillingServiceConnection;
import com.avast.android.billing.internal.licensing.billing.PurchaseDetails;
import com.avast.android.billing.internal.util.BillingLog;

/**
 * Lets the confirmation run go on once a cancelled purchase is consumed.
 */
class PurchaseConsumeCallback implements BillingServiceConnection.ConsumeListener {
	private final PurchaseConfirmationService service;

	PurchaseConsumeCallback(PurchaseConfirmationService service) {
		this.service = service;
	}

	@Override
	public void onConsumed(PurchaseDetails details, boolean success) {
		if (!success) {
			BillingLog.log("GenericLic", "Can not consume purchase " + details.getOrderId());
		}
		service.bindSemaphore.release();
	}
}
