package com.avast.android.billing.internal.licensing.inapp;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Stand-in for the app store's in-app billing (purchase flows), which this build has not: the
 * store is reachable and sells subscriptions, but every purchase ends without anything bought
 * (unpaid).
 */
public class BillingService {

	public interface SetupListener {
		void onSetupFinished(boolean success);
	}

	private boolean setupDone;

	public BillingService(Context context) {
	}

	public boolean isSetupDone() {
		return setupDone;
	}

	public void startSetup(SetupListener listener) {
		setupDone = true;
		listener.onSetupFinished(true);
	}

	public boolean isSubscriptionSupported() {
		return setupDone;
	}

	public void launchSubscriptionPurchaseFlow(Fragment fragment, String sku, int requestCode, PurchaseListener listener,
			String payload) {
		launchPurchaseFlow(fragment, sku, requestCode, listener, payload);
	}

	public void launchPurchaseFlow(Fragment fragment, String sku, int requestCode, PurchaseListener listener,
			String payload) {
		listener.onPurchaseResult(new PurchaseRequest(requestCode, null), null);
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void dispose() {
		setupDone = false;
	}
}
