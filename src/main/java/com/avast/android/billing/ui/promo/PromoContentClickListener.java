package com.avast.android.billing.ui.promo;

import android.view.View;

/**
 * A tap beside the offer closes it.
 */
class PromoContentClickListener implements View.OnClickListener {
	private final PromoScreenActivity activity;

	PromoContentClickListener(PromoScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
