package com.avast.android.billing.ui;

import android.view.View;

/**
 * Fetches the purchase of the licence key.
 */
class RedeemClickListener implements View.OnClickListener {
	private final SubscriptionFragment fragment;

	RedeemClickListener(SubscriptionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.fetchPurchaseInfo();
	}
}
