package com.avast.android.billing.ui;

import android.view.View;

/**
 * Leaves the welcome screen for the protection the user has bought.
 */
class WelcomePurchaseListener implements View.OnClickListener {
	private final WelcomePremiumFragment fragment;

	WelcomePurchaseListener(WelcomePremiumFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.finishActivity();
	}
}
