package com.avast.android.billing.proto;

public class ConfirmationRequestBuilder {
	private final ConfirmationRequest request = new ConfirmationRequest();

	public ConfirmationRequestBuilder setProductId(String productId) {
		request.productId = productId;
		return this;
	}

	public ConfirmationRequestBuilder setToken(String token) {
		request.token = token;
		return this;
	}

	public ConfirmationRequestBuilder setBrand(String brand) {
		request.brand = brand;
		return this;
	}

	public ConfirmationRequestBuilder setAccountId(String accountId) {
		request.accountId = accountId;
		return this;
	}

	public ConfirmationRequestBuilder setAccountToken(String accountToken) {
		request.accountToken = accountToken;
		return this;
	}

	public ConfirmationRequestBuilder setToolGroup(ToolGroup toolGroup) {
		request.toolGroup = toolGroup;
		return this;
	}

	public ConfirmationRequestBuilder setOrderId(String orderId) {
		request.orderId = orderId;
		return this;
	}

	public ConfirmationRequestBuilder setInstallationId(String installationId) {
		request.installationId = installationId;
		return this;
	}

	public ConfirmationRequestBuilder setLanguage(String language) {
		request.language = language;
		return this;
	}

	public ConfirmationRequestBuilder setIdHash(String idHash) {
		request.idHash = idHash;
		return this;
	}

	public ConfirmationRequestBuilder setEmail(String email) {
		request.email = email;
		return this;
	}

	public ConfirmationRequestBuilder setGuid(String guid) {
		request.guid = guid;
		return this;
	}

	public ConfirmationRequest build() {
		return request;
	}
}
