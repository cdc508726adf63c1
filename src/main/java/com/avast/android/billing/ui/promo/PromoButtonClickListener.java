package com.avast.android.billing.ui.promo;

import android.view.View;

/**
 * Buys the offered product.
 */
class PromoButtonClickListener implements View.OnClickListener {
	private final PromoScreenActivity activity;

	PromoButtonClickListener(PromoScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startPurchase();
	}
}
