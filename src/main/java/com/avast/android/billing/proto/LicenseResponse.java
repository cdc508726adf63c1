package com.avast.android.billing.proto;

import java.util.List;

/**
 * Answer of the licence server: an error, or the licences found, with the server time.
 */
public class LicenseResponse {
	private final LicenseErrorCode errorCode;
	private final String installationId;
	private final long timestamp;
	private final List<LicenseItem> licenses;

	public LicenseResponse(LicenseErrorCode errorCode, String installationId, long timestamp, List<LicenseItem> licenses) {
		this.errorCode = errorCode;
		this.installationId = installationId;
		this.timestamp = timestamp;
		this.licenses = licenses;
	}

	public boolean hasError() {
		return errorCode != null;
	}

	public LicenseErrorCode getErrorCode() {
		return errorCode;
	}

	public boolean hasInstallationId() {
		return installationId != null;
	}

	public String getInstallationId() {
		return installationId;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public List<LicenseItem> getLicenses() {
		return licenses;
	}
}
