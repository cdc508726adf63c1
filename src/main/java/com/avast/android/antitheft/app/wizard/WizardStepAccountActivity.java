/*
 * Account step of the setup wizard. Its call method decides whether to show this screen or pass
 * straight on to the SMS settings step.
 */
package com.avast.android.antitheft.app.wizard;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;

import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.core.BaseSinglePaneActivity;

public class WizardStepAccountActivity extends BaseSinglePaneActivity {

	/**
	 * calls this activity, or the next wizard step if this one is not needed
	 * 
	 * @param context
	 */
	public static void call(Context context) {
		AccountPreferences settings = ServiceLocator.get(context, AccountPreferences.class);
		// The step is shown only on API 8 or newer, with no activated account and no skip flag.
		// For example, on API 7 it always skips ahead, whatever the other two conditions are.
		if (Build.VERSION.SDK_INT >= 8 && !settings.isAccountActivated()
				&& !settings.getBoolean("skipWizStepAccount", false)) {
			Intent i = new Intent(context, WizardStepAccountActivity.class);
			// CLEAR_TOP finishes any activities above an existing instance of this step in the
			// task.
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(i);
		} else {
			WizardStepSmsSettingsActivity.call(context);
		}
	}

	@Override
	protected boolean shouldShowHomeButton() {
		return false;
	}

	@Override
	protected Fragment createFragment() {
		return new WizardStepAccountFragment();
	}
}
