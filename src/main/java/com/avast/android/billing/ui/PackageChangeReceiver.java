package com.avast.android.billing.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Refreshes the welcome screen when an app is installed or the account changes.
 */
class PackageChangeReceiver extends BroadcastReceiver {
	private final WelcomePremiumFragment fragment;

	PackageChangeReceiver(WelcomePremiumFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (fragment.isAdded()) {
			fragment.updateButtons();
		}
	}
}
