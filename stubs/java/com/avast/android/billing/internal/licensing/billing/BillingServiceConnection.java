package com.avast.android.billing.internal.licensing.billing;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the connection to the app store's in-app billing service, which this build has
 * not: the store answers that the user bought nothing (unpaid). Only a test may list purchases.
 */
public class BillingServiceConnection {

	public interface Listener {
		void onConnected(boolean billingAvailable);
	}

	public interface ConsumeListener {
		void onConsumed(PurchaseDetails details, boolean success);
	}

	/** Purchases the store reports; empty unless a test fills it. */
	static final List<PurchaseDetails> purchases = new ArrayList<>();

	public BillingServiceConnection(Context context) {
	}

	public void connect(Listener listener) {
		listener.onConnected(true);
	}

	public void disconnect() {
	}

	public Purchases queryPurchases(boolean subscriptions, String continuationToken, String sku) throws BillingException {
		return new Purchases(new ArrayList<>(purchases));
	}

	public void consume(PurchaseDetails details, ConsumeListener listener) {
		purchases.remove(details);
		listener.onConsumed(details, true);
	}

	public static class Purchases {
		private final List<PurchaseDetails> list;

		Purchases(List<PurchaseDetails> list) {
			this.list = list;
		}

		public List<PurchaseDetails> getPurchases() {
			return list;
		}
	}
}
