package com.avast.android.billing.ui;

import android.view.View;

/**
 * Loads the plans again.
 */
class RetryClickListener implements View.OnClickListener {
	private final SubscriptionFragment fragment;

	RetryClickListener(SubscriptionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startLicenseCheck();
	}
}
