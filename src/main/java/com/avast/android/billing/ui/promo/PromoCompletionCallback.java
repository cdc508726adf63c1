package com.avast.android.billing.ui.promo;

import android.view.View;

/**
 * Shows the wait indicator while the purchase starts.
 */
class PromoCompletionCallback implements PurchaseController.CompletionCallback {
	private final PromoScreenActivity activity;

	PromoCompletionCallback(PromoScreenActivity activity) {
		this.activity = activity;
		activity.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onStarted(boolean started) {
		activity.progressBar.setVisibility(View.GONE);
	}
}
