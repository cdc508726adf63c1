package com.avast.android.billing.internal.licensing.billing;

/**
 * State of a store purchase; the licence database keeps its ordinal.
 */
public enum PurchaseState {
	PURCHASED,
	CANCELED,
	REFUNDED;

	public static PurchaseState fromValue(int value) {
		for (PurchaseState state : values()) {
			if (state.ordinal() == value) {
				return state;
			}
		}
		return CANCELED;
	}
}
