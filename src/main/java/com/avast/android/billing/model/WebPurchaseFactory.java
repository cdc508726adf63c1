package com.avast.android.billing.model;

public final class WebPurchaseFactory {

	private WebPurchaseFactory() {
	}

	public static WebPurchaseBuilder newBuilder() {
		return new WebPurchaseBuilder();
	}
}
