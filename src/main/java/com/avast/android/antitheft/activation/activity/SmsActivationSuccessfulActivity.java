/*
 * Shows the screen that follows a successful SMS activation by placing one
 * SmsActivationSuccessfulFragment when there is no saved state. It overrides only onCreate, so
 * everything else comes from AntiTheftBaseActivity.
 */
package com.avast.android.antitheft.activation.activity;

import android.os.Bundle;

import com.avast.android.antitheft.activation.fragment.SmsActivationSuccessfulFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;

public class SmsActivationSuccessfulActivity extends AntiTheftBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Create a fragment on first activity run
        if (savedInstanceState == null) {
            final SmsActivationSuccessfulFragment fragment = SmsActivationSuccessfulFragment.newInstance();
            mFragmentManagerWrapper.replaceFragment(fragment, fragment.getClass().getName(), false, false);
        }
    }

}
