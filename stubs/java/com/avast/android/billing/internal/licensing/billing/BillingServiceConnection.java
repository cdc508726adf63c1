package com.avast.android.billing.internal.licensing.billing;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the connection to the app store's in-app billing service, which this build has
 * not: the store answers that the user bought nothing (unpaid).
 */
public class BillingServiceConnection {

	public interface Listener {
		void onConnected(boolean billingAvailable);
	}

	public interface ConsumeListener {
		void onConsumed(PurchaseDetails details, boolean success);
	}

	public BillingServiceConnection(Context context) {
	}

	public void connect(Listener listener) {
		listener.onConnected(true);
	}

	public void disconnect() {
	}

	public Purchases queryPurchases(boolean subscriptions, String continuationToken, String sku) throws BillingException {
		return new Purchases(new ArrayList<PurchaseDetails>());
	}

	public void consume(PurchaseDetails details, ConsumeListener listener) {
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
