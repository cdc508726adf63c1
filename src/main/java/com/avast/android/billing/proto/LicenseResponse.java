package com.avast.android.billing.proto;

import com.avast.android.billing.internal.licensing.inapp.LicenseItem;

import java.util.List;

/**
 * Answer of the licence server: an error, or the licences found, with the server time.
 */
public class LicenseResponse {
	private final LicenseErrorCode errorCode;
	private final String installationId;
	private final long timestamp;
	private final List<com.avast.android.billing.proto.LicenseItem> licenses;
	private final List<LicenseItem> offers;

	public LicenseResponse(LicenseErrorCode errorCode, String installationId, long timestamp,
			List<com.avast.android.billing.proto.LicenseItem> licenses, List<LicenseItem> offers) {
		this.errorCode = errorCode;
		this.installationId = installationId;
		this.timestamp = timestamp;
		this.licenses = licenses;
		this.offers = offers;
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

	public List<com.avast.android.billing.proto.LicenseItem> getLicenses() {
		return licenses;
	}

	/**
	 * @return the plans offered for purchase
	 */
	public List<LicenseItem> getOffers() {
		return offers;
	}
}
