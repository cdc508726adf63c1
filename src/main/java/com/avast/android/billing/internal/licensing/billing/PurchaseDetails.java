package com.avast.android.billing.internal.licensing.billing;

/**
 * One purchase as the store reports it.
 */
public class PurchaseDetails {
	private final String itemType;
	private final String orderId;
	private final String sku;
	private final String token;
	private final String signedData;
	private final String signature;
	private final PurchaseState state;

	public PurchaseDetails(String itemType, String orderId, String sku, String token, String signedData,
			String signature, PurchaseState state) {
		this.itemType = itemType;
		this.orderId = orderId;
		this.sku = sku;
		this.token = token;
		this.signedData = signedData;
		this.signature = signature;
		this.state = state;
	}

	public String getItemType() {
		return itemType;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getSku() {
		return sku;
	}

	public String getToken() {
		return token;
	}

	public String getSignedData() {
		return signedData;
	}

	public String getSignature() {
		return signature;
	}

	public PurchaseState getState() {
		return state;
	}
}
