/*
 * A JavaScript bridge, exposed to the payment page as WP_RESPONSE_CODE, that lets the page end the
 * purchase. The code the page passes becomes the host activity's result, and the activity then
 * finishes.
 */
package com.avast.android.billing.ui;

import android.webkit.JavascriptInterface;

import com.avast.android.billing.internal.util.BillingLog;

/**
 * Receives the purchase result code from the payment page.
 */
public class WebPurchaseFragment$WpResponseCodeInterface {
	final WebPurchaseFragment fragment;

	public WebPurchaseFragment$WpResponseCodeInterface(WebPurchaseFragment fragment) {
		this.fragment = fragment;
	}

	@JavascriptInterface
	public void processResponseCode(final int responseCode) {
		BillingLog.debug("AvastGenericLic", "Processing web purchase response code " + responseCode);
		if (fragment.isAdded()) {
			fragment.getActivity().setResult(responseCode);
			fragment.getActivity().finish();
		}
	}
}
