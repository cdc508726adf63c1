/*
 * Hosts the permission-request screen. onCreate asks the AntiTheft SDK's request-pin provider to
 * show its PIN activity and places a RequestPermissionsFragment on a fresh start. It then cancels
 * the notification posted under PermissionsCheckerService.NOTIFICATION_ID. onDestroy makes the
 * matching hide call on the same provider.
 */
package com.avast.android.antitheft.activation.activity;

import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;

import com.avast.android.antitheft.activation.fragment.RequestPermissionsFragment;
import com.avast.android.antitheft.activation.status.PermissionsCheckerService;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;
import com.avast.android.sdk.antitheft.AntiTheft;

public class RequestPermissionsActivity extends AntiTheftBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, so the show request goes out before the base activity's
        // own setup.
        AntiTheft.getInstance(this).getRequestPinProvider().showRequestPinActivity(this);

        super.onCreate(savedInstanceState);

        // Create a fragment on first activity run
        if (savedInstanceState == null) {
            final RequestPermissionsFragment fragment = RequestPermissionsFragment.newInstance();
            mFragmentManagerWrapper.replaceFragment(fragment, fragment.getClass().getName(), false, false);
        }

        // Cancel the permissions notification that PermissionsCheckerService posts
        NotificationManagerCompat.from(this).cancel(PermissionsCheckerService.NOTIFICATION_ID);
    }

    @Override
    protected void onDestroy() {
        AntiTheft.getInstance(this).getRequestPinProvider().hideRequestPinActivity(this);
        super.onDestroy();
    }
}
