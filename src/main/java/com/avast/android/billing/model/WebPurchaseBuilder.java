package com.avast.android.billing.model;

import com.avast.android.billing.proto.LicenseRequest;

public class WebPurchaseBuilder {
	private String sku;
	private int providerId;
	private String developerPayload;
	private LicenseRequest licenseRequest;

	public WebPurchaseBuilder setSku(String sku) {
		this.sku = sku;
		return this;
	}

	public WebPurchaseBuilder setProviderId(int providerId) {
		this.providerId = providerId;
		return this;
	}

	public WebPurchaseBuilder setDeveloperPayload(String developerPayload) {
		this.developerPayload = developerPayload;
		return this;
	}

	public WebPurchaseBuilder setLicenseRequest(LicenseRequest licenseRequest) {
		this.licenseRequest = licenseRequest;
		return this;
	}

	public WebPurchase build() {
		return new WebPurchase(sku, providerId, developerPayload, licenseRequest);
	}
}
