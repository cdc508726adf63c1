package com.avast.android.billing.ui;

import android.os.Bundle;
import android.webkit.WebView;

import com.avast.android.billing.internal.licensing.inapp.LicenseItem;
import com.avast.android.dialog.DialogCallback;

/**
 * Buys the plan once its terms are accepted; either way the terms page stops loading.
 */
class TermsDismissListener implements DialogCallback {
	private final SubscriptionFragment fragment;
	private final LicenseItem license;
	private final WebView webView;

	TermsDismissListener(SubscriptionFragment fragment, LicenseItem license, WebView webView) {
		this.fragment = fragment;
		this.license = license;
		this.webView = webView;
	}

	@Override
	public void onDialogResult(int requestCode, boolean accepted, Bundle data) {
		webView.stopLoading();
		if (accepted) {
			fragment.startPurchase(license);
		}
	}
}
