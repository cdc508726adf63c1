package com.avast.android.billing.proto;

public class LicenseRequestBuilder {
	private final LicenseRequest request = new LicenseRequest();

	public LicenseRequestBuilder addIdentity(LicenseItem identity) {
		request.identities.add(identity);
		return this;
	}

	public LicenseRequestBuilder addExtraParam(ExtraParam param) {
		request.extraParams.add(param);
		return this;
	}

	public LicenseRequestBuilder setBrand(String brand) {
		request.brand = brand;
		return this;
	}

	public LicenseRequestBuilder setAccountId(String accountId) {
		request.accountId = accountId;
		return this;
	}

	public LicenseRequestBuilder setAccountToken(String accountToken) {
		request.accountToken = accountToken;
		return this;
	}

	public LicenseRequestBuilder setToolGroup(ToolGroup toolGroup) {
		request.toolGroup = toolGroup;
		return this;
	}

	public LicenseRequestBuilder setSourcePackage(String sourcePackage) {
		request.sourcePackage = sourcePackage;
		return this;
	}

	public LicenseRequestBuilder setWithSignature(boolean withSignature) {
		request.withSignature = withSignature;
		return this;
	}

	public LicenseRequestBuilder setWithPurchaseChecker(boolean withPurchaseChecker) {
		request.withPurchaseChecker = withPurchaseChecker;
		return this;
	}

	public LicenseRequestBuilder setInstallationId(String installationId) {
		request.installationId = installationId;
		return this;
	}

	public LicenseRequestBuilder setTimestamp(long timestamp) {
		request.timestamp = timestamp;
		return this;
	}

	public LicenseRequestBuilder setLanguage(String language) {
		request.language = language;
		return this;
	}

	public LicenseRequestBuilder setIdHash(String idHash) {
		request.idHash = idHash;
		return this;
	}

	public LicenseRequestBuilder setEmail(String email) {
		request.email = email;
		return this;
	}

	public LicenseRequestBuilder setGuid(String guid) {
		request.guid = guid;
		return this;
	}

	public LicenseRequestBuilder setCustomerId(String customerId) {
		request.customerId = customerId;
		return this;
	}

	public LicenseRequestBuilder setVoucher(String voucher) {
		request.voucher = voucher;
		return this;
	}

	public LicenseRequestBuilder setPartnerId(String partnerId) {
		request.partnerId = partnerId;
		return this;
	}

	public LicenseRequest build() {
		return request;
	}
}
