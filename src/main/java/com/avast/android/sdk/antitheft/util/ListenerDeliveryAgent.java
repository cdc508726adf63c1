package com.avast.android.sdk.antitheft.util;

/**
 * An enum defining where to post calls on a listeners.
 */
public enum ListenerDeliveryAgent {
	/**
	 * Main thread
	 */
	MAIN,
	/**
	 * Background thread
	 */
	BACKGROUND
}
