package com.avast.android.billing.ui.widget;

import com.avast.android.billing.internal.licensing.LicenseStatus;

/**
 * Keeps the last licence status shown, so a new subscription button starts from it.
 */
class LicenseManager {

	private static final LicenseManager instance = new LicenseManager();

	volatile LicenseStatus status;

	static LicenseManager getInstance() {
		return instance;
	}
}
