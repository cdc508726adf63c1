package com.avast.android.billing.ui.promo;

import android.app.Activity;

/**
 * Closes the promo screen once its product is bought and tells the screen that opened it.
 */
class PromoPurchaseCallback implements PurchaseController.PurchaseCallback {
	private final PromoScreenActivity activity;

	PromoPurchaseCallback(PromoScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPurchaseFinished(boolean purchased) {
		activity.purchased = purchased;
		if (purchased) {
			activity.sendResultMessage();
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		}
	}
}
