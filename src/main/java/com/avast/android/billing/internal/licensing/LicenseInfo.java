package com.avast.android.billing.internal.licensing;

/**
 * A licence just granted on this device, waiting to be confirmed by the licence server.
 */
public class LicenseInfo {
	private final String orderId;
	private final String sku;
	private final String itemType;

	public LicenseInfo(String orderId, String sku, String itemType) {
		this.orderId = orderId;
		this.sku = sku;
		this.itemType = itemType;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getSku() {
		return sku;
	}

	public String getItemType() {
		return itemType;
	}
}
