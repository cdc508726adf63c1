package com.avast.android.billing.internal.licensing;

/**
 * Outcome of validating the stored licences.
 */
public enum ResultCode {
	VALID,
	INVALID,
	TRY_AGAIN
}
