package com.avast.android.billing.internal.licensing;

/**
 * State of the licence shown to the user. Sent as an ordinal in licensing broadcasts.
 */
public enum LicenseStatus {
	VALID,
	UNKNOWN,
	NOT_AVAILABLE,
	PROGRESS,
	NONE
}
