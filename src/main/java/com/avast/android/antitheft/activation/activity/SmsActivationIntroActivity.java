/*
 * Shows the introductory screen of SMS activation by installing one SmsActivationIntroFragment,
 * only when there is no saved state. It declares no injected fields of its own, so it relies
 * entirely on what AntiTheftBaseActivity receives.
 */
package com.avast.android.antitheft.activation.activity;

import android.os.Bundle;

import com.avast.android.antitheft.activation.fragment.SmsActivationIntroFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;

public class SmsActivationIntroActivity extends AntiTheftBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Create a fragment on first activity run
        if (savedInstanceState == null) {
            final SmsActivationIntroFragment fragment = SmsActivationIntroFragment.newInstance();
            mFragmentManagerWrapper.replaceFragment(fragment, fragment.getClass().getName(), false, false);
        }
    }

}
