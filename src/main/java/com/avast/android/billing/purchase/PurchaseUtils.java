package com.avast.android.billing.purchase;

import com.avast.android.billing.internal.licensing.inapp.LicenseItem;

/**
 * Builds the developer payload sent with a purchase: "sku|customTag|restore", the tag and flag
 * left empty when missing, which is why a tag may not contain '|'.
 */
public final class PurchaseUtils {

	private PurchaseUtils() {
	}

	public static String buildDeveloperPayload(LicenseItem license, String customTag, boolean restore) {
		return license.getSku() + "|" + (customTag != null ? customTag : "") + "|" + (restore ? "1" : "");
	}
}
