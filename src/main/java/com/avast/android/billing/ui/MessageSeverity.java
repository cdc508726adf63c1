package com.avast.android.billing.ui;

/**
 * How a message on the purchase screen is shown: plain, or in the critical colour.
 */
enum MessageSeverity {
	NORMAL,
	CRITICAL
}
