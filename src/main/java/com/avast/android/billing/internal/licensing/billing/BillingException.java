package com.avast.android.billing.internal.licensing.billing;

/**
 * The store's billing service failed or answered with an error.
 */
public class BillingException extends Exception {
	public BillingException(String message) {
		super(message);
	}
}
