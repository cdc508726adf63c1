/*
 * Last step of the setup wizard chain. Its call method opens the home screen instead when the step
 * is skipped or both SMS settings are already acceptable.
 */
package com.avast.android.antitheft.app.wizard;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.antitheft.AntiTheftSettings;
import com.avast.android.antitheft.app.home.HomeActivity;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.core.BaseSinglePaneActivity;

public class WizardStepSmsSettingsActivity extends BaseSinglePaneActivity {

	/**
	 * calls this activity if the portal or binary SMS settings (KitKat+) still need attention,
	 * otherwise opens the home screen
	 * 
	 * @param context
	 */
	public static void call(Context context) {
		AntiTheftSettings settings = (AntiTheftSettings) ServiceLocator.get(context, AccountPreferences.class);

		boolean portalSmsEnabled = settings.isPortalSmsEnabled();
		// Portal SMS matters only for an activated account; without one, this check passes.
		boolean isPortalOk = !settings.isAccountActivated() ? true : portalSmsEnabled;

		boolean binarySmsEnabled = settings.isBinarySmsEnabled();
		// Binary SMS is required only from API 19 up. For example, on API 18 with an activated
		// account but portal SMS off, isPortalOk is false and the step is shown.
		boolean isBinaryOk = Build.VERSION.SDK_INT < 19 ? true : binarySmsEnabled;

		if (settings.getBoolean("skipWizStepSmsSettings", false)
				|| (isPortalOk && isBinaryOk)) {
			HomeActivity.call(context, true);
		} else {
			Intent i = new Intent(context, WizardStepSmsSettingsActivity.class);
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
		// The home item is consumed, so up navigation does nothing here.
		switch (item.getItemId()) {
		case android.R.id.home:
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected Fragment createFragment() {
		return new WizardStepSmsSettingsFragment();
	}
}
