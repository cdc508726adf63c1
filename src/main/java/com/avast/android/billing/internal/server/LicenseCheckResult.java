package com.avast.android.billing.internal.server;

import com.avast.android.billing.proto.LicenseErrorCode;

/**
 * The licence server's verdict on one order: refused with a code, or valid or not with its dates.
 */
public class LicenseCheckResult {
	public final LicenseErrorCode resultCode;
	public final boolean valid;
	public final long expireDate;
	public final long nextCheckDate;
	public final boolean subscription;

	public LicenseCheckResult(LicenseErrorCode resultCode, boolean valid, long expireDate, long nextCheckDate,
			boolean subscription) {
		this.resultCode = resultCode;
		this.valid = valid;
		this.expireDate = expireDate;
		this.nextCheckDate = nextCheckDate;
		this.subscription = subscription;
	}
}
