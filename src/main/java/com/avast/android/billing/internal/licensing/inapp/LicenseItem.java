package com.avast.android.billing.internal.licensing.inapp;

import com.avast.android.billing.model.PaymentOption;
import com.avast.android.billing.model.SubscriptionPeriod;

import java.util.List;

/**
 * A plan offered for purchase.
 */
public class LicenseItem {
	private final String sku;
	private final String title;
	private final float price;
	private final String priceText;
	private final SubscriptionPeriod period;
	private final String terms;
	private final String freeLicenseId;
	private final List<PaymentOption> paymentOptions;
	private final List<String> countries;

	public LicenseItem(String sku, String title, float price, String priceText, SubscriptionPeriod period, String terms,
			String freeLicenseId, List<PaymentOption> paymentOptions, List<String> countries) {
		this.sku = sku;
		this.title = title;
		this.price = price;
		this.priceText = priceText;
		this.period = period;
		this.terms = terms;
		this.freeLicenseId = freeLicenseId;
		this.paymentOptions = paymentOptions;
		this.countries = countries;
	}

	public String getSku() {
		return sku;
	}

	public String getTitle() {
		return title;
	}

	public float getPrice() {
		return price;
	}

	public String getPriceText() {
		return priceText;
	}

	public SubscriptionPeriod getPeriod() {
		return period;
	}

	/**
	 * @return the address of the plan's terms, or null or empty without terms
	 */
	public String getTerms() {
		return terms;
	}

	public String getFreeLicenseId() {
		return freeLicenseId;
	}

	public List<PaymentOption> getPaymentOptions() {
		return paymentOptions;
	}

	public List<String> getCountries() {
		return countries;
	}
}
