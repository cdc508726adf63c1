/*
 * Holds a Command Center setup: a pin plus flags for whether SMS and calls may carry remote
 * commands, all fixed at construction.
 */
package com.avast.android.sdk.antitheft.protection.cc;

import android.text.TextUtils;

public final class CcConfig {

	private boolean smsEnabled;

	private boolean callsEnabled;

	private String pin;

	public CcConfig(String pin, boolean smsEnabled, boolean callsEnabled) {
		super();
		this.smsEnabled = smsEnabled;
		this.callsEnabled = callsEnabled;
		this.pin = pin;
	}

	public boolean isSmsEnabled() {
		return smsEnabled;
	}

	public boolean isCallsEnabled() {
		return callsEnabled;
	}

	public String getPin() {
		return pin;
	}

	/**
	 * True only for a non-empty pin with at least one channel on; pin "1234" with both flags false
	 * gives false, as does an empty pin with both on.
	 */
	public boolean isEnabled() {
		return !TextUtils.isEmpty(pin) && (callsEnabled || smsEnabled);
	}
}
