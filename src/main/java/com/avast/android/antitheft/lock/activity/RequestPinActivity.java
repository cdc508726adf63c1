/*
 * Shows the PIN request screen. Before the base class sets up, onCreate tells the SDK's
 * request-PIN provider the activity is showing and, when the lock screen is on, allows this app's
 * package through it. On first creation it puts a RequestPinFragment in place. Back press and
 * onDestroy both route through cleanUpAndFinish, which reverses those two SDK steps and ends the
 * activity.
 */
package com.avast.android.antitheft.lock.activity;

import android.os.Bundle;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;
import com.avast.android.antitheft.lock.fragment.RequestPinFragment;
import com.avast.android.antitheft.util.LH;
import com.avast.android.sdk.antitheft.AntiTheft;

public class RequestPinActivity extends AntiTheftBaseActivity {

	private AntiTheft antiTheft;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		antiTheft = AntiTheft.getInstance(this);
		antiTheft.getRequestPinProvider().showRequestPinActivity(this);
		if (antiTheft.getLockScreenProvider().isLockScreenEnabled()) {
			antiTheft.getLockScreenProvider().allowPackage(getPackageName());
		}
		super.onCreate(savedInstanceState);
		// Only on first creation: after a recreation the fragment manager restores the existing
		// fragment, so replacing here again would rebuild it and lose its restored state.
		if (savedInstanceState == null) {
			RequestPinFragment fragment = RequestPinFragment.newInstance();
			mFragmentManagerWrapper.replaceFragment(fragment, fragment.getClass().getName(), false, false);
		}
	}

	@Override
	public void onBackPressed() {
		cleanUpAndFinish();
	}

	@Override
	protected void onDestroy() {
		cleanUpAndFinish();
		super.onDestroy();
	}

	public void cleanUpAndFinish() {
		LH.log.debug("Attempting to finish ResetPinActivity.");

		if (antiTheft.getLockScreenProvider().isLockScreenEnabled()) {
			antiTheft.getLockScreenProvider().disallowPackage(getPackageName());
		}
		antiTheft.getRequestPinProvider().hideRequestPinActivity(this);

		// A back press runs this method and finishes; onDestroy then runs it again. This check
		// stops finish() being called a second time, but the SDK calls above do run twice.
		if (!isFinishing()) {
			finish();
		}
	}
}
