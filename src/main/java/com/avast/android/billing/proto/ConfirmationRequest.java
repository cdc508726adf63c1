package com.avast.android.billing.proto;

/**
 * Request to the licence server that confirms one store order.
 */
public class ConfirmationRequest {
	String productId;
	String token;
	String brand;
	String accountId;
	String accountToken;
	ToolGroup toolGroup;
	String orderId;
	String installationId;
	String language;
	String idHash;
	String email;
	String guid;

	public static ConfirmationRequestBuilder newBuilder() {
		return new ConfirmationRequestBuilder();
	}
}
