/*
 * Hosts a PrivacyPolicyFragment, placed through the fragment manager wrapper with its class name
 * as tag, only when the activity is created from scratch.
 */
package com.avast.android.antitheft.other.activity;

import android.os.Bundle;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;
import com.avast.android.antitheft.other.fragment.PrivacyPolicyFragment;

/**
 * Activity to allow showing Privacy Policy to the user.
 */
public class PrivacyPolicyActivity extends AntiTheftBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // savedInstanceState is non-null when the activity is recreated, and the fragment added
        // earlier is restored with that state, so a second fragment is not added on top of it.
        if (savedInstanceState == null) {
            final PrivacyPolicyFragment fragment = PrivacyPolicyFragment.newInstance();
            mFragmentManagerWrapper.replaceFragment(fragment, fragment.getClass().getName(), false, false);
        }
    }
}
