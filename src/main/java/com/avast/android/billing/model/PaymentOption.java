package com.avast.android.billing.model;

/**
 * One way to pay for a plan. Provider 1 is the app store, 2 dimoco, 4 nexway.
 */
public class PaymentOption {
	private final int providerId;
	private final PaymentProviderType providerType;
	private final boolean enabled;
	private final boolean alwaysAvailable;

	public PaymentOption(int providerId, PaymentProviderType providerType, boolean enabled, boolean alwaysAvailable) {
		this.providerId = providerId;
		this.providerType = providerType;
		this.enabled = enabled;
		this.alwaysAvailable = alwaysAvailable;
	}

	public int getProviderId() {
		return providerId;
	}

	public PaymentProviderType getProviderType() {
		return providerType;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * True when it can be used on any connection, not only on mobile data.
	 */
	public boolean isAlwaysAvailable() {
		return alwaysAvailable;
	}
}
