package com.avast.android.billing.internal.licensing;

import java.util.concurrent.Semaphore;

/**
 * Lets one waiting thread go on each time a licensing run has ended, whatever its result.
 */
public class LicenseCallback implements LicensingListener {
	private final Semaphore semaphore;

	public LicenseCallback(Semaphore semaphore) {
		this.semaphore = semaphore;
	}

	@Override
	public void updateState(LicenseStatus status, String productName) {
		if (status != LicenseStatus.PROGRESS) {
			semaphore.release();
		}
	}

	@Override
	public void onSkuChanged(String sku) {
	}

	@Override
	public void onPremiumChanged(boolean isPremium) {
	}

	@Override
	public void onExpirationChanged(long expirationDate) {
	}
}
