package com.avast.android.billing.internal.licensing.inapp;

/**
 * The request a purchase result answers: its request code and the store's response.
 */
public class PurchaseRequest {
	private final int requestCode;
	private final Object response;

	public PurchaseRequest(int requestCode, Object response) {
		this.requestCode = requestCode;
		this.response = response;
	}

	public int getRequestCode() {
		return requestCode;
	}
}
