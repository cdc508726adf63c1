/*
 * Routes a FragmentActivity's social sign-in steps to the Google and Facebook identity providers,
 * which the constructor pulls from the component kept in ComponentHolder. It therefore relies on
 * AvastAccountManager.initialize having stored that component. connect binds the activity to both
 * providers, and handleActivityResult passes every result to both.
 */
package com.avast.android.account.activity;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.avast.android.account.internal.dagger.ComponentHolder;
import com.avast.android.account.internal.identity.FacebookIdentityProvider;
import com.avast.android.account.internal.identity.GoogleIdentityProvider;

import javax.inject.Inject;

public class SocialActivityDelegate {

    @Inject
    FacebookIdentityProvider mFacebookIdentity;

    @Inject
    GoogleIdentityProvider mGoogleIdentity;

    private final FragmentActivity activity;

    public SocialActivityDelegate(FragmentActivity activity) {
        this.activity = activity;
        ComponentHolder.getComponent().inject(this);
    }

    public void connect() {
        mGoogleIdentity.initClient(activity);
        mFacebookIdentity.setActivity(activity);
    }

    public void selectGoogleClient() {
        mGoogleIdentity.selectClient(activity);
    }

    public void handleActivityResult(int requestCode,
                                     int responseCode, Intent intent) {
        // Both providers receive every result unfiltered, Google first and then Facebook.
        mGoogleIdentity.onActivityResult(requestCode, responseCode, intent);
        mFacebookIdentity.onActivityResult(requestCode, responseCode, intent);
    }
}
