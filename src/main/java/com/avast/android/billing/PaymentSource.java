package com.avast.android.billing;

/**
 * Who takes the payment of a purchase, as tracked.
 */
public enum PaymentSource {
	GOOGLE_PLAY,
	DIMOCO,
	NEXWAY
}
