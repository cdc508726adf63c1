/*
 * Hosts the app settings screen: on first creation it turns the launching intent's action into a
 * boolean argument for a new AppSettingsFragment and installs that fragment. performInjection
 * fills mCloudActivityDelegate from the component that DaggerService returns for this activity.
 * onRestart and onActivityResult then forward to that delegate.
 */
package com.avast.android.antitheft.settings.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.antitheft.base.activity.AntiTheftBaseTabBarActivity;
import com.avast.android.antitheft.base.activity.DaggerAntiTheftBaseActivityComponent;
import com.avast.android.antitheft.feed.FeedActionsEnum;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.sdk.antitheft.cloud.CloudActivityDelegate;

import javax.inject.Inject;

public class AppSettingsActivity extends AntiTheftBaseTabBarActivity {

    @Inject
    CloudActivityDelegate mCloudActivityDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = new Bundle();
        String action = getIntent().getAction();
        // A null or empty action leaves args empty, so the fragment opens with no pending action.
        if (!TextUtils.isEmpty(action)) {
            // Actions are compared ignoring case, and the else-if means at most one of the two
            // flags is ever set.
            if (FeedActionsEnum.ENABLE_STEALTH_MODE.getAction().equalsIgnoreCase(action)) {
                args.putBoolean(AppSettingsFragment.EXTRA_ENABLE_STEALTH_MODE, true);
            } else if (FeedActionsEnum.CONNECT_GDRIVE.getAction().equalsIgnoreCase(action)) {
                args.putBoolean(AppSettingsFragment.EXTRA_OPEN_CLOUD_SETTINGS, true);
            }
        }

        // On recreation the fragment manager restores the existing fragment with its first
        // arguments, so a second fragment is not added and the args built above go unused.
        if (savedInstanceState == null) {
            final AppSettingsFragment fragment = AppSettingsFragment.newInstance();
            fragment.setArguments(args);
            mFragmentManagerWrapper.replaceFragment(fragment, fragment.getClass().getName(), false, false);
        }
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void performInjection() {
        super.performInjection();
        // super runs first so base-class members are injected before this class's own field.
        final DaggerAntiTheftBaseActivityComponent component = DaggerService.getService(this);
        component.injectAppSettingsActivity(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when a stopped activity comes back, not on the first start.
        mCloudActivityDelegate.onActivityCreate(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mCloudActivityDelegate.onActivityResult(this, requestCode, resultCode, data);
    }
}
