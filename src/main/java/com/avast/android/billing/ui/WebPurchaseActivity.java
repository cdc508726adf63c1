package com.avast.android.billing.ui;

import android.support.v4.app.Fragment;

import com.avast.android.billing.ui.base.BaseSinglePaneActivity;

/**
 * Shows a payment provider's page; started with the extras "paymentProviderUrl" and
 * "webPurchaseClientIdentifier". Its result is the page's response code.
 */
public class WebPurchaseActivity extends BaseSinglePaneActivity {

	@Override
	protected Fragment createFragment() {
		return new WebPurchaseFragment();
	}
}
