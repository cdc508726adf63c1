/*
 * Shows the PIN reset screen. It follows the same SDK and lock-screen steps as the PIN request
 * activity, and on first creation it places a ResetPinFragment. The activity also registers itself
 * on the shared event bus after the base class is created, and unregisters before cleanup in
 * onDestroy. cleanUpAndFinish undoes the SDK steps and finishes the activity.
 */
package com.avast.android.antitheft.lock.activity;

import android.os.Bundle;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;
import com.avast.android.antitheft.lock.fragment.ResetPinFragment;
import com.avast.android.antitheft.util.LH;
import com.avast.android.sdk.antitheft.AntiTheft;

public class ResetPinActivity extends AntiTheftBaseActivity {

	private AntiTheft antiTheft;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		antiTheft = AntiTheft.getInstance(this);
		antiTheft.getRequestPinProvider().showRequestPinActivity(this);
		if (antiTheft.getLockScreenProvider().isLockScreenEnabled()) {
			antiTheft.getLockScreenProvider().allowPackage(getPackageName());
		}
		super.onCreate(savedInstanceState);
		// Registered after super.onCreate, once the base class has been set up. The matching
		// unregister is in onDestroy, so the bus holds this activity only while it is alive.
		mBus.register(this);
		if (savedInstanceState == null) {
			ResetPinFragment fragment = ResetPinFragment.newInstance();
			mFragmentManagerWrapper.replaceFragment(fragment, fragment.getClass().getName(), false, false);
		}
	}

	@Override
	public void onBackPressed() {
		cleanUpAndFinish();
	}

	@Override
	protected void onDestroy() {
		// Unregistering comes first, so no bus event reaches the activity while it is cleaning up
		// and being destroyed.
		mBus.unregister(this);
		cleanUpAndFinish();
		super.onDestroy();
	}

	public void cleanUpAndFinish() {
		LH.log.debug("Attempting to finish ResetPinActivity.");

		// If antiTheft was never assigned, the SDK calls are skipped but the activity still
		// finishes.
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
