package com.avast.android.billing.ui;

import android.os.Bundle;

import com.avast.android.billing.internal.licensing.inapp.LicenseItem;
import com.avast.android.dialog.DialogCallback;

/**
 * Grants the free licence once the user agrees.
 */
class FreeConfirmListener implements DialogCallback {
	private final SubscriptionFragment fragment;
	private final LicenseItem license;

	FreeConfirmListener(SubscriptionFragment fragment, LicenseItem license) {
		this.fragment = fragment;
		this.license = license;
	}

	@Override
	public void onDialogResult(int requestCode, boolean accepted, Bundle data) {
		if (accepted) {
			fragment.grantFreeLicense(license);
		}
	}
}
