package com.avast.android.billing.ui;

import android.webkit.JavascriptInterface;
import android.widget.Toast;

/**
 * Lets the payment page show a short message.
 */
class WebToastInterface {
	private final WebPurchaseFragment fragment;

	WebToastInterface(WebPurchaseFragment fragment) {
		this.fragment = fragment;
	}

	@JavascriptInterface
	public void showToast(final String text) {
		if (fragment.isAdded()) {
			fragment.getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (fragment.isAdded()) {
						Toast.makeText(fragment.getActivity(), text, Toast.LENGTH_LONG).show();
					}
				}
			});
		}
	}
}
