/*
 * Hosts the login-type fragment and routes social sign-in through a SocialActivityDelegate. The
 * delegate is connected in onCreate, its Google client is selected on each onStart, and activity
 * results reach it before the base class handles them.
 */
package com.avast.android.antitheft.activation.activity;

import android.content.Intent;
import android.os.Bundle;

import com.avast.android.account.activity.SocialActivityDelegate;
import com.avast.android.antitheft.activation.fragment.LoginTypeFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;

public class LoginTypeActivity extends AntiTheftBaseActivity {
    private SocialActivityDelegate socialDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        socialDelegate = new SocialActivityDelegate(this);
        socialDelegate.connect();

        // Show the Fragment only if the FragmentManager has not restored it yet
        // (e.g., after screen rotation).
        if (savedInstanceState == null) {
            LoginTypeFragment frag = LoginTypeFragment.newInstance();
            mFragmentManagerWrapper.replaceFragment(frag, frag.getClass().getName(), false, false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        socialDelegate.selectGoogleClient();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding comes before super, so the delegate sees social sign-in results first.
        socialDelegate.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
