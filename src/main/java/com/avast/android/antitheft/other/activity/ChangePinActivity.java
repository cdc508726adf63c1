/*
 * Hosts a ChangePinFragment, added through the fragment manager wrapper with its class name as
 * tag, only when the activity starts fresh.
 */
package com.avast.android.antitheft.other.activity;

import android.os.Bundle;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;
import com.avast.android.antitheft.other.fragment.ChangePinFragment;

/**
 * Activity to allow changing the protection code.
 */
public class ChangePinActivity extends AntiTheftBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null savedInstanceState means the activity is being recreated and the fragment
        // added earlier returns with the saved state, so adding one again is skipped.
        if (savedInstanceState == null) {
            ChangePinFragment fragment = ChangePinFragment.newInstance();
            mFragmentManagerWrapper.replaceFragment(fragment, fragment.getClass().getName(), false, false);
        }
    }
}
