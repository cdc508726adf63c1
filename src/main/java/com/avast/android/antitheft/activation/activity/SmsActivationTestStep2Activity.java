/*
 * Shows SmsActivationTestStep2Fragment inside an AntiTheftBaseActivity. It registers the fragment
 * through the inherited mFragmentManagerWrapper, using the fragment's class name as its tag.
 */
package com.avast.android.antitheft.activation.activity;

import android.os.Bundle;

import com.avast.android.antitheft.activation.fragment.SmsActivationTestStep2Fragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;

public class SmsActivationTestStep2Activity extends AntiTheftBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a fresh start, with a null bundle, creates the fragment. On recreation the platform
        // restores the one already added.
        if (savedInstanceState == null) {
            SmsActivationTestStep2Fragment fragment = SmsActivationTestStep2Fragment.newInstance();
            mFragmentManagerWrapper.replaceFragment(fragment, fragment.getClass().getName(),
                    false, false);
        }
    }
}
