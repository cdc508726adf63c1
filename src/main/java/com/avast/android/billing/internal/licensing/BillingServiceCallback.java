package com.avast.android.billing.internal.licensing;

import com.avast.android.billing.internal.licensing.billing.BillingServiceConnection;

/**
 * Hands the billing connection result to the waiting confirmation run.
 */
class BillingServiceCallback implements BillingServiceConnection.Listener {
	private final PurchaseConfirmationService service;

	BillingServiceCallback(PurchaseConfirmationService service) {
		this.service = service;
	}

	@Override
	public void onConnected(boolean billingAvailable) {
		service.billingAvailable = billingAvailable;
		service.bindSemaphore.release();
	}
}
