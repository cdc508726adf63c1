/*
 * Shows the introduction step that precedes the permission request by hosting one
 * RequestPermissionsIntroFragment, created only when there is no saved state. Unlike
 * RequestPermissionsActivity, it neither calls the PIN provider nor cancels any notification.
 */
package com.avast.android.antitheft.activation.activity;

import android.os.Bundle;

import com.avast.android.antitheft.activation.fragment.RequestPermissionsIntroFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;

public class RequestPermissionsIntroActivity extends AntiTheftBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Create a fragment on first activity run
        if (savedInstanceState == null) {
            final RequestPermissionsIntroFragment fragment = RequestPermissionsIntroFragment.newInstance();
            mFragmentManagerWrapper.replaceFragment(fragment, fragment.getClass().getName(), false, false);
        }
    }
}
