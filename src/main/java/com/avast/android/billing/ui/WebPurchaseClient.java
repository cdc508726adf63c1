package com.avast.android.billing.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.avast.android.billing.internal.util.BillingLog;

/**
 * Shows the wait indicator while the payment page loads; a page that cannot load ends the
 * purchase screen.
 */
class WebPurchaseClient extends WebViewClient {
	private final WebPurchaseFragment fragment;

	WebPurchaseClient(WebPurchaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		fragment.progressView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		fragment.progressView.setVisibility(View.GONE);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		BillingLog.log("AvastGenericLic", "Web purchase page failed: " + description);
		if (fragment.isAdded()) {
			fragment.finishWithResult();
		}
	}
}
