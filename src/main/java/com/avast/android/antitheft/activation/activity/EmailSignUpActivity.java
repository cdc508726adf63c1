/*
 * Hosts the EmailSignUpFragment, adding it only on a fresh start and leaving saved state to bring
 * it back after the activity is recreated.
 */
package com.avast.android.antitheft.activation.activity;

import android.os.Bundle;

import com.avast.android.antitheft.activation.fragment.EmailSignUpFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;

public class EmailSignUpActivity extends AntiTheftBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A non-null bundle means recreation, where adding the fragment again would stack a second
		// copy.
		if (savedInstanceState == null) {
			EmailSignUpFragment fragment = EmailSignUpFragment.newInstance();

			mFragmentManagerWrapper.replaceFragment(fragment, fragment.getClass().getName(), false, false);
		}
	}
}
