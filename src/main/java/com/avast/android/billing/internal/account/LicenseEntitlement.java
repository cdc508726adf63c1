package com.avast.android.billing.internal.account;

/**
 * A Google account with the token that proves it to the licence server.
 */
public class LicenseEntitlement {
	private final String accountName;
	private final String authToken;
	private final String accountType;

	public LicenseEntitlement(String accountName, String authToken, String accountType) {
		this.accountName = accountName;
		this.authToken = authToken;
		this.accountType = accountType;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getAuthToken() {
		return authToken;
	}

	public String getAccountType() {
		return accountType;
	}
}
