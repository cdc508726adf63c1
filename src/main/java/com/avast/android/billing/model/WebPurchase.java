package com.avast.android.billing.model;

import com.avast.android.billing.proto.LicenseRequest;

/**
 * A purchase paid on a payment provider's web page.
 */
public class WebPurchase {
	final String sku;
	final int providerId;
	final String developerPayload;
	final LicenseRequest licenseRequest;

	WebPurchase(String sku, int providerId, String developerPayload, LicenseRequest licenseRequest) {
		this.sku = sku;
		this.providerId = providerId;
		this.developerPayload = developerPayload;
		this.licenseRequest = licenseRequest;
	}
}
