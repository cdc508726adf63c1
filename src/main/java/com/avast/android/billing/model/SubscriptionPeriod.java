package com.avast.android.billing.model;

/**
 * How long a plan lasts.
 */
public enum SubscriptionPeriod {
	SUBSCRIPTION_MONTHLY,
	SUBSCRIPTION_YEARLY,
	ONE_TIME
}
