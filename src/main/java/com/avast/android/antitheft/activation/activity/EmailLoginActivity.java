/*
 * Hosts the EmailLoginFragment, adding it only when the activity starts fresh and leaving saved
 * state to restore it after recreation.
 */
package com.avast.android.antitheft.activation.activity;

import android.os.Bundle;

import com.avast.android.antitheft.activation.fragment.EmailLoginFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;

public class EmailLoginActivity extends AntiTheftBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A non-null bundle means recreation, where adding the fragment again would stack a second
		// copy.
		if (savedInstanceState == null) {
			EmailLoginFragment fragment = EmailLoginFragment.newInstance();

			mFragmentManagerWrapper.replaceFragment(fragment, fragment.getClass().getName(), false, false);
		}
	}
}
