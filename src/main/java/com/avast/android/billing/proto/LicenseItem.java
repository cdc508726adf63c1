package com.avast.android.billing.proto;

/**
 * A licence item: an identity (Google account and its token) in a request, or a licence with its
 * order in a response.
 */
public class LicenseItem {
	final String accountName;
	final String authToken;
	final String accountType;
	private final String orderId;
	private final String productId;

	public LicenseItem(String accountName, String authToken, String accountType, String orderId, String productId) {
		this.accountName = accountName;
		this.authToken = authToken;
		this.accountType = accountType;
		this.orderId = orderId;
		this.productId = productId;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getProductId() {
		return productId;
	}
}
