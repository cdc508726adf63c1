package com.avast.android.billing.ui.promo;

import android.view.View;

/**
 * Declines the offer.
 */
class PromoSecondButtonClickListener implements View.OnClickListener {
	private final PromoScreenActivity activity;

	PromoSecondButtonClickListener(PromoScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
