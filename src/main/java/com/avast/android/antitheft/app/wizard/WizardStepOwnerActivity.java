/*
 * Owner-name step of the setup wizard. The wizard's call methods chain owner, password, friend
 * number, account and SMS settings, and each one either shows its step or passes on to the next.
 * This step is skipped when its skip flag is set or an owner name is already stored.
 */
package com.avast.android.antitheft.app.wizard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.antitheft.AntiTheftSettings;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.core.BaseSinglePaneActivity;

public class WizardStepOwnerActivity extends BaseSinglePaneActivity {

	/**
	 * calls this activity, or the next wizard step if this one is not needed
	 * 
	 * @param context
	 */
	public static void call(Context context) {
		AntiTheftSettings settings = (AntiTheftSettings) ServiceLocator.get(context, AccountPreferences.class);
		// A stored non-empty owner name counts as done, so the password step is tried next.
		if (settings.getBoolean("skipWizStepOwner", false)
				|| !TextUtils.isEmpty(settings.getOwnerName())) {
			WizardStepPasswordActivity.call(context);
		} else {
			Intent i = new Intent(context, WizardStepOwnerActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(i);
		}
	}

	/**
	 * @see com.actionbarsherlock.app.SherlockFragmentActivity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Initializes the EasyGcm library with this activity each time the step is created.
		eu.inloop.easygcm.EasyGcm.init(this);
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
		// The home item is consumed and does nothing; all other items go to the superclass.
		switch (item.getItemId()) {
		case android.R.id.home:
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected Fragment createFragment() {
		return new WizardStepOwnerFragment();
	}
}
