package com.avast.android.billing.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.avast.android.billing.internal.licensing.inapp.LicenseItem;
import com.avast.android.dialog.AbstractCustomDialog;

/**
 * Loads the plan's terms into the dialog and shows them once loaded.
 */
class TermsWebViewClient extends WebViewClient {
	private final WebView webView;
	private final ProgressBar progressBar;

	TermsWebViewClient(SubscriptionFragment fragment, AbstractCustomDialog dialog, LicenseItem license, WebView webView,
			ProgressBar progressBar) {
		this.webView = webView;
		this.progressBar = progressBar;
		webView.loadUrl(license.getTerms());
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		progressBar.setVisibility(View.GONE);
		webView.setVisibility(View.VISIBLE);
	}
}
