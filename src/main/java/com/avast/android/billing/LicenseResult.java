package com.avast.android.billing;

/**
 * Result of consuming a partner licence; the code is stored in the account preferences.
 */
public enum LicenseResult {
	LICENSE_CONSUMED_SUCCESSFULLY(0),
	ALREADY_CONSUMED_LICENSE(1),
	NO_LICENSE(2),
	LICENSE_REFUSED(3),
	CONNECTION_ERROR(4);

	private final int code;

	LicenseResult(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
