package com.avast.android.billing.ui;

import android.view.View;

/**
 * Reads the licence state again.
 */
class RefreshClickListener implements View.OnClickListener {
	private final SubscriptionFragment fragment;

	RefreshClickListener(SubscriptionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.updatePremiumState();
	}
}
