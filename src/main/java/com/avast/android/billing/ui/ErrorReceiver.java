package com.avast.android.billing.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes the purchase screen once the user has seen that the store cannot be used (error
 * dialog request 1).
 */
class ErrorReceiver extends BroadcastReceiver {
	private final SubscriptionFragment fragment;

	ErrorReceiver(SubscriptionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getIntExtra("request_code", -1) == 1 && fragment.isAdded()) {
			fragment.finishScreen();
		}
	}
}
