package com.avast.android.billing.ui;

import com.avast.android.billing.StringRes;
import com.avast.android.billing.internal.licensing.inapp.BillingService;

/**
 * Goes on with the purchase once the store's billing is set up, or says it cannot be used.
 */
class BillingConnectListener implements BillingService.SetupListener {
	private final SubscriptionFragment fragment;
	private final com.avast.android.billing.internal.licensing.inapp.LicenseItem license;

	BillingConnectListener(SubscriptionFragment fragment, com.avast.android.billing.internal.licensing.inapp.LicenseItem license) {
		this.fragment = fragment;
		this.license = license;
	}

	@Override
	public void onSetupFinished(boolean success) {
		if (!fragment.isAdded()) {
			return;
		}
		if (success && fragment.billingService.isSubscriptionSupported()) {
			fragment.choosePaymentOption(license);
		} else {
			ErrorDialog.showErrorDialog(fragment.getFragmentManager(), 1, StringRes.billing_unavailable_title,
				StringRes.billing_unavailable_message);
		}
	}
}
