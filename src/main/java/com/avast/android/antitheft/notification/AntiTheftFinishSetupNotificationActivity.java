/*
 * Invisible activity that handles the finish-setup notification. It cancels the notification,
 * records a tap or dismissal with the setup tracker, and calls the matching FinishSetupNotifier
 * handler. Any other action only cancels the notification.
 */
package com.avast.android.antitheft.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.avast.android.antitheft.AntiTheftSettings;
import com.avast.android.antitheft.tracking.SetupAction;
import com.avast.android.antitheft.tracking.SetupTracker;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.ErrorLog;

public class AntiTheftFinishSetupNotificationActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		String action = intent.getAction();

		AntiTheftSettings settings = ServiceLocator.get(this, AntiTheftSettings.class);

		ErrorLog.log("AntiTheftFinishSetupNotificationActivity received " + intent.getAction());
		SetupTracker tracker = SetupTracker.getInstance(this);

		FinishSetupNotifier.cancel(this);

		if ("intent.action.ANTITHEFT_FINISH_SETUP_TAPPED".equals(action)) {
			tracker.track(SetupAction.TAPPED, settings.getIdentifier());
			FinishSetupNotifier.onTapped(this);
		} else if ("intent.action.ANTITHEFT_FINISH_SETUP_DISMISSED".equals(action)) {
			tracker.track(SetupAction.DISMISSED, settings.getIdentifier());
			FinishSetupNotifier.onDismissed(this);
		}

		// finish runs on every path, so the activity never shows a screen of its own.
		finish();
	}
}
