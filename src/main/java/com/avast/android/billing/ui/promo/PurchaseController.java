package com.avast.android.billing.ui.promo;

import android.app.Activity;
import android.content.Intent;

import com.avast.android.billing.ui.SubscriptionActivity;

/**
 * Buys the product the promo screen offers, through the purchase screen, and reports the result.
 */
public class PurchaseController {

	/**
	 * Told when a purchase has ended.
	 */
	public interface PurchaseCallback {
		void onPurchaseFinished(boolean purchased);
	}

	/**
	 * Told once a purchase could be started or not.
	 */
	public interface CompletionCallback {
		void onStarted(boolean started);
	}

	static final int REQUEST_PURCHASE = 2;

	private PurchaseCallback purchaseCallback;

	public void setPurchaseCallback(PurchaseCallback purchaseCallback) {
		this.purchaseCallback = purchaseCallback;
	}

	public void startPurchase(Activity activity, CompletionCallback callback, String trackingSuffix) {
		try {
			SubscriptionActivity.startPurchase(activity, REQUEST_PURCHASE, PromoLauncher.source.name().toLowerCase(),
				trackingSuffix);
			callback.onStarted(true);
		} catch (RuntimeException e) {
			callback.onStarted(false);
		}
	}

	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_PURCHASE && purchaseCallback != null) {
			purchaseCallback.onPurchaseFinished(resultCode == Activity.RESULT_OK);
		}
	}
}
