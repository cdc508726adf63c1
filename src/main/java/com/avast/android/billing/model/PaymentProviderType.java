package com.avast.android.billing.model;

/**
 * How a payment provider takes the payment: in the device maker's store, or on a web page.
 */
public enum PaymentProviderType {
	MANUFACTURER_STORE,
	WEB_REDIRECT
}
