/*
 * Hosts the SMS activation step, placing an SmsActivationFragment when the activity starts without
 * saved state. It also carries an AntiTheft instance that SmsActivationActivity_MembersInjector
 * assigns after the inherited fields.
 */
package com.avast.android.antitheft.activation.activity;

import android.os.Bundle;

import com.avast.android.antitheft.activation.fragment.SmsActivationFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;
import com.avast.android.sdk.antitheft.AntiTheft;

import javax.inject.Inject;

public class SmsActivationActivity extends AntiTheftBaseActivity {

    /**
     * Package-private, so SmsActivationActivity_MembersInjector, in the same package, can assign
     * it directly.
     */
    @Inject AntiTheft mAntiTheft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Create a fragment on first activity run
        if (savedInstanceState == null) {
            final SmsActivationFragment fragment = SmsActivationFragment.newInstance();
            mFragmentManagerWrapper.replaceFragment(fragment, fragment.getClass().getName(), false, false);
        }
    }
}
