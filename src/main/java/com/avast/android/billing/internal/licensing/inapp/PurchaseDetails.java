package com.avast.android.billing.internal.licensing.inapp;

/**
 * A purchase the store (or a free grant) reports back to the purchase screen.
 */
public class PurchaseDetails {
	private final String itemType;
	private final String orderId;
	private final String packageName;
	private final String sku;
	private final String developerPayload;

	public PurchaseDetails(String itemType, String orderId, String packageName, String sku, String developerPayload) {
		this.itemType = itemType;
		this.orderId = orderId;
		this.packageName = packageName;
		this.sku = sku;
		this.developerPayload = developerPayload;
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
}
