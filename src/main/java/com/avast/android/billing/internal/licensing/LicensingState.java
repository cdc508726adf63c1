package com.avast.android.billing.internal.licensing;

/**
 * Steps of a licence confirmation run. Sent as an ordinal in licensing broadcasts.
 */
public enum LicensingState {
	INIT_STARTED,
	INIT_FINISHED,
	VALID,
	FAILED,
	NO_RUN
}
