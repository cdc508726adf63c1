/*
 * Shows the screen for setting a PIN, in either a normal or a reset mode. Callers choose the mode
 * with one of the two factory methods, which write a boolean extra. onCreate reads that extra when
 * it builds the SetPinCodeFragment. The SDK and lock-screen steps are the same as in the other PIN
 * activities. Back press cleans up and then runs the default back behaviour, and onDestroy cleans
 * up again.
 */
package com.avast.android.antitheft.lock.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;
import com.avast.android.antitheft.lock.fragment.SetPinCodeFragment;
import com.avast.android.antitheft.util.IntentUtils;
import com.avast.android.antitheft.util.LH;
import com.avast.android.sdk.antitheft.AntiTheft;

public class SetPinCodeActivity extends AntiTheftBaseActivity {

	private AntiTheft antiTheft;

	/**
	 * Builds an intent for normal mode, with the reset extra set to false.
	 */
	public static Intent createIntent(Context context) {
		Intent intent = IntentUtils.createIntent(context, SetPinCodeActivity.class);
		intent.putExtra("reset", false);
		return intent;
	}

	/**
	 * Builds an intent for reset mode, with the reset extra set to true. Only the value of the
	 * extra differs from createIntent.
	 */
	public static Intent createResetIntent(Context context) {
		Intent intent = IntentUtils.createIntent(context, SetPinCodeActivity.class);
		intent.putExtra("reset", true);
		return intent;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		antiTheft = AntiTheft.getInstance(this);
		antiTheft.getRequestPinProvider().showRequestPinActivity(this);
		if (antiTheft.getLockScreenProvider().isLockScreenEnabled()) {
			antiTheft.getLockScreenProvider().allowPackage(getPackageName());
		}
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			// The mode is read with a default of false. An intent started without either factory,
			// and so without the extra, opens the normal set-PIN flow rather than a reset.
			SetPinCodeFragment fragment = SetPinCodeFragment.newInstance(getIntent().getBooleanExtra("reset", false));
			mFragmentManagerWrapper.replaceFragment(fragment, fragment.getClass().getName(), false, false);
		}
	}

	@Override
	public void onBackPressed() {
		cleanUpAndFinish();
		// Cleanup has already finished the activity, so isFinishing is true when the default back
		// handling runs.
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		cleanUpAndFinish();
		super.onDestroy();
	}

	public void cleanUpAndFinish() {
		LH.log.debug("Attempting to finish SetPinCodeActivity.");

		// If the SDK instance was never set, only the finish step runs.
		if (antiTheft != null) {
			if (antiTheft.getLockScreenProvider().isLockScreenEnabled()) {
				antiTheft.getLockScreenProvider().disallowPackage(getPackageName());
			}
			antiTheft.getRequestPinProvider().hideRequestPinActivity(this);
		}

		if (!isFinishing()) {
			finish();
		}
	}
}
