package com.avast.android.billing.ui;

import com.avast.android.billing.internal.licensing.inapp.LicenseItem;
import com.avast.android.billing.internal.util.BillingLog;
import com.avast.android.dialog.ResumeListener;

/**
 * Notes that the terms of a plan are on screen, waiting to be accepted.
 */
class TermsAcceptListener implements ResumeListener {
	private final SubscriptionFragment fragment;
	private final LicenseItem license;

	TermsAcceptListener(SubscriptionFragment fragment, LicenseItem license) {
		this.fragment = fragment;
		this.license = license;
	}

	@Override
	public void onDialogResume() {
		BillingLog.log("AvastGenericLic", "Terms shown for " + license.getSku());
	}
}
