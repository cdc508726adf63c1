package com.avast.android.billing.ui;

import android.util.Base64;
import android.webkit.JavascriptInterface;

/**
 * Tells the payment page which client is paying: the identifier the purchase was started with.
 */
class WebIdentityInterface {
	private final WebPurchaseFragment fragment;

	WebIdentityInterface(WebPurchaseFragment fragment) {
		this.fragment = fragment;
	}

	@JavascriptInterface
	public String getClientIdentifier() {
		byte[] identifier = fragment.clientIdentifier;
		return identifier != null ? Base64.encodeToString(identifier, Base64.NO_WRAP) : null;
	}
}
