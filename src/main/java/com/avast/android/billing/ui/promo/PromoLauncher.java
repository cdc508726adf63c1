package com.avast.android.billing.ui.promo;

/**
 * Holds what the promo screen works with: where it was opened from and the purchase it offers.
 */
public final class PromoLauncher {

	/**
	 * Where the promo screen was opened from; sent lower-case as the purchase's tag.
	 */
	public enum Source {
		APP,
		NOTIFICATION
	}

	static Source source = Source.APP;

	private static final PromoLauncher instance = new PromoLauncher();

	private final PurchaseController purchaseController = new PurchaseController();

	private PromoLauncher() {
	}

	public static PromoLauncher getInstance() {
		return instance;
	}

	public PurchaseController getPurchaseController() {
		return purchaseController;
	}
}
