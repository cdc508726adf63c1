package com.avast.android.billing.internal.licensing.inapp;

/**
 * Told how a purchase ended.
 */
public interface PurchaseListener {

	/**
	 * @param details the purchase made, or null when nothing was bought
	 */
	void onPurchaseResult(PurchaseRequest request, PurchaseDetails details);
}
