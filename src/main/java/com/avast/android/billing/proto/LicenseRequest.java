package com.avast.android.billing.proto;

import java.util.ArrayList;
import java.util.List;

/**
 * Request to the licence server: restores the licences of the given identities, or consumes a
 * voucher.
 */
public class LicenseRequest {
	final List<LicenseItem> identities = new ArrayList<>();
	final List<ExtraParam> extraParams = new ArrayList<>();
	String brand;
	String accountId;
	String accountToken;
	ToolGroup toolGroup;
	String sourcePackage;
	boolean withSignature;
	boolean withPurchaseChecker;
	String installationId;
	long timestamp;
	String language;
	String idHash;
	String email;
	String guid;
	String customerId;
	String voucher;
	String partnerId;

	public static LicenseRequestBuilder newBuilder() {
		return new LicenseRequestBuilder();
	}
}
