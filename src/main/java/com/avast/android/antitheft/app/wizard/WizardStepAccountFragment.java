package com.avast.android.antitheft.app.wizard;

import com.avast.android.at_play.R;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.app.wizard.WizardIntroduceAccountFragment;

/**
 * Account step of the setup wizard; finishing it records a skip flag and hands off to the SMS
 * settings step.
 */
public class WizardStepAccountFragment extends WizardIntroduceAccountFragment {

	/**
	 * @see com.avast.android.generic.app.wizard.WizardIntroduceAccountFragment#launchNext()
	 */
	@Override
	public void launchNext() {
		// The skip flag is set before moving on, so later call() runs pass over this step.
		AccountPreferences settings = ServiceLocator.get(getActivity(), AccountPreferences.class);
		// do not show this wizard step again
		settings.putBoolean("skipWizStepAccount", true);
		settings.commit();
		// call next step
		WizardStepSmsSettingsActivity.call(getActivity());
	}

	/**
	 * @see com.avast.android.generic.app.wizard.WizardIntroduceAccountFragment#hasAccount()
	 */
	@Override
	public boolean hasAccount() {
		// this step is only shown when no account is activated
		return false;
	}

	@Override
	public int getTitleResId() {
		return R.string.wizard_account_info;
	}

	@Override
	public int getStepTitleResId() {
		return R.string.l_step_1_of_4;
	}
}
