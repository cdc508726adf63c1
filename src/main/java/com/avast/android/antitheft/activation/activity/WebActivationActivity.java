/*
 * Hosts WebActivationFragment and ties a SocialActivityDelegate to the activity lifecycle. The
 * delegate is built and connected in onCreate and told to select the Google client in onStart. It
 * also receives each activity result before the base class does.
 */
package com.avast.android.antitheft.activation.activity;

import android.content.Intent;
import android.os.Bundle;

import com.avast.android.account.activity.SocialActivityDelegate;
import com.avast.android.antitheft.activation.fragment.WebActivationFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;

public class WebActivationActivity extends AntiTheftBaseActivity {

    private SocialActivityDelegate socialDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built on every onCreate, including recreation. The platform calls onCreate before
        // onStart or onActivityResult, so the delegate always exists when those methods use it.
        socialDelegate = new SocialActivityDelegate(this);
        socialDelegate.connect();

        if (savedInstanceState == null) {
            WebActivationFragment fragment = WebActivationFragment.newInstance();
            mFragmentManagerWrapper.replaceFragment(fragment, fragment.getClass().getName(),
                    false, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The delegate sees the result first; the base class handling runs afterwards.
        socialDelegate.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after the base onStart, each time the activity becomes visible.
        socialDelegate.selectGoogleClient();
    }
}
