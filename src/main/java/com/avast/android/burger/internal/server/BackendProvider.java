/*
 * Exposes the authentication host and analytics URL, with selectable backend types.
 */
package com.avast.android.burger.internal.server;

public interface BackendProvider {

	public enum BackendType {
		Production,
		Test,
		Dev
	}

	public String getAuthHost();

	public String getAnalyticsUrl();
}
