package com.avast.android.billing.internal.licensing;

/**
 * Told about the licence as confirmation runs report it.
 */
public interface LicensingListener {

	/**
	 * @param productName the package the valid licence was confirmed for, or null
	 */
	void updateState(LicenseStatus status, String productName);

	void onSkuChanged(String sku);

	void onPremiumChanged(boolean isPremium);

	void onExpirationChanged(long expirationDate);
}
