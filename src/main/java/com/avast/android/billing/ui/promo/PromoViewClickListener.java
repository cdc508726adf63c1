package com.avast.android.billing.ui.promo;

import android.view.View;

/**
 * The subscription bar buys, or shows the subscription once bought.
 */
class PromoViewClickListener implements View.OnClickListener {
	private final PromoScreenActivity activity;

	PromoViewClickListener(PromoScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startPurchase();
	}
}
