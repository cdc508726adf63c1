package com.avast.android.billing;

import android.util.Log;

/**
 * Tracks what users do on the billing screens. No analytics service is set up for them, so the
 * events go to the log.
 */
public class BillingTracker {

	private static final String TAG = "BillingTracker";

	public void trackScreen(String screenName) {
		Log.d(TAG, "screen " + screenName);
	}

	public void trackVoucherDialogShown(String trackingSuffix) {
		Log.d(TAG, "voucher dialog " + trackingSuffix);
	}

	public void trackVoucherApplied(String voucherCode, String trackingSuffix) {
		Log.d(TAG, "voucher applied " + trackingSuffix);
	}

	public void trackTermsShown(String sku, float price) {
		Log.d(TAG, "terms " + sku + " " + price);
	}

	public void trackPurchaseInitiated(String sku) {
		Log.d(TAG, "purchase initiated " + sku);
	}

	public void trackPurchaseStarted(String sku, String trackingSuffix, float price) {
		Log.d(TAG, "purchase started " + sku + " " + price + " " + trackingSuffix);
	}

	public void trackFreeLicenseGranted(String sku, String trackingSuffix, float price) {
		Log.d(TAG, "free licence " + sku + " " + trackingSuffix);
	}

	public void trackPaymentOption(String sku, PaymentSource source, String trackingSuffix) {
		Log.d(TAG, "payment option " + sku + " " + source + " " + trackingSuffix);
	}

	public void trackPaymentSourceSelected(PaymentSource source) {
		Log.d(TAG, "payment source " + source);
	}

	public void trackPaymentCompleted(PaymentSource source) {
		Log.d(TAG, "payment completed " + source);
	}

	public void trackRegionalPaymentStarted(PaymentSource source) {
		Log.d(TAG, "regional payment started " + source);
	}

	public void trackRegionalPaymentCompleted(PaymentSource source) {
		Log.d(TAG, "regional payment completed " + source);
	}
}
