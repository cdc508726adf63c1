package com.avast.android.billing.proto;

public class LicenseItemBuilder {
	private String accountName;
	private String authToken;
	private String accountType;

	public static LicenseItemBuilder newBuilder() {
		return new LicenseItemBuilder();
	}

	public LicenseItemBuilder setAccountName(String accountName) {
		this.accountName = accountName;
		return this;
	}

	public LicenseItemBuilder setAuthToken(String authToken) {
		this.authToken = authToken;
		return this;
	}

	public LicenseItemBuilder setAccountType(String accountType) {
		this.accountType = accountType;
		return this;
	}

	public LicenseItem build() {
		return new LicenseItem(accountName, authToken, accountType, null, null);
	}
}
