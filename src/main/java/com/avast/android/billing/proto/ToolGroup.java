package com.avast.android.billing.proto;

/**
 * Group of apps that share one licence. Sent as an ordinal in licensing broadcasts.
 */
public enum ToolGroup {
	MOBILE_SECURITY,
	ANTI_THEFT,
	BACKUP,
	VPN
}
