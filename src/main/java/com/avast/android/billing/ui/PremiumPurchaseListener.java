package com.avast.android.billing.ui;

import android.view.View;

/**
 * Opens the purchase screen from the welcome screen.
 */
class PremiumPurchaseListener implements View.OnClickListener {
	private final WelcomePremiumFragment fragment;

	PremiumPurchaseListener(WelcomePremiumFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		SubscriptionActivity.startPurchase(fragment, 1, null, fragment.getTrackingName());
	}
}
