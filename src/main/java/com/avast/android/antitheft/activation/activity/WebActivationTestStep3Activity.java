/*
 * Screen for the third web-activation test step: on first creation it places a
 * WebActivationTestStep3Fragment through the fragment manager wrapper that the base activity
 * supplies.
 */
package com.avast.android.antitheft.activation.activity;

import android.os.Bundle;

import com.avast.android.antitheft.activation.fragment.WebActivationTestStep3Fragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;

public class WebActivationTestStep3Activity extends AntiTheftBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is added only when there is no saved state. After recreation the framework
        // restores the fragment it already had, and adding another here would stack a duplicate.
        if (savedInstanceState == null) {
            WebActivationTestStep3Fragment fragment = WebActivationTestStep3Fragment.newInstance();
            mFragmentManagerWrapper.replaceFragment(fragment, fragment.getClass().getName(), false, false);
        }
    }
}
