/*
 * Friend-number step of the setup wizard, which the password step moves on to. Its call method
 * shows this screen only when no friend phone number is stored and the step has not been skipped.
 * Otherwise it moves on to the account step.
 */
package com.avast.android.antitheft.app.wizard;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.antitheft.AntiTheftSettings;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.core.BaseSinglePaneActivity;

public class WizardStepFriendActivity extends BaseSinglePaneActivity {
	/**
	 * calls this activity, or the next wizard step if this one is not needed
	 * 
	 * @param context
	 */
	public static void call(Context context) {
		AntiTheftSettings settings = (AntiTheftSettings) ServiceLocator.get(context, AccountPreferences.class);
		// A stored non-empty friend number counts as done, so the screen is skipped even without
		// the skip flag.
		if (settings.getBoolean("skipWizStepNotification", false)
				|| !TextUtils.isEmpty(settings.getFriendPhoneNumber())) {
			WizardStepAccountActivity.call(context);
		} else {
			Intent i = new Intent(context, WizardStepFriendActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(i);
		}
	}

	@Override
	protected boolean shouldShowHomeButton() {
		return false;
	}

	/**
	 * @see android.app.Activity#onStart()
	 */
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returning true for the home item consumes it, so the up button does nothing during the
		// wizard. All other items go to the superclass.
		switch (item.getItemId()) {
		case android.R.id.home:
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected Fragment createFragment() {
		return new WizardStepFriendFragment();
	}
}
