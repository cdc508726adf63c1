package com.avast.android.billing.internal.licensing;

/**
 * What runLicenseValidation found over all stored licences.
 */
class LicenseCheckOutcome {
	final ResultCode result;
	final long expirationDate;
	final LicenseStatus rowState;
	final LicensingFailureReason reason;
	final boolean subscription;
	final String sku;

	LicenseCheckOutcome(ResultCode result, long expirationDate, LicenseStatus rowState,
			LicensingFailureReason reason, boolean subscription, String sku) {
		this.result = result;
		this.expirationDate = expirationDate;
		this.rowState = rowState;
		this.reason = reason;
		this.subscription = subscription;
		this.sku = sku;
	}
}
