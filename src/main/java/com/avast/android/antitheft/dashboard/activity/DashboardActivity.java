/*
 * Hosts the dashboard screen. createIntent builds the launch intent, and onCreate colors the
 * status bar on Lollipop and newer. It attaches a DashboardFragment only the first time the
 * activity is created; after a recreation, the fragment state restored by the system takes over.
 */
package com.avast.android.antitheft.dashboard.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;
import com.avast.android.antitheft.dashboard.fragment.DashboardFragment;
import com.avast.android.antitheft.util.IntentUtils;
import com.avast.android.antitheft.util.LH;
import com.avast.android.at_play.R;

public class DashboardActivity extends AntiTheftBaseActivity {

    public static Intent createIntent(Context context) {
        Intent intent = IntentUtils.createIntent(context, DashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing dashboard instead of
        // stacking a new one on top. FLAG_ACTIVITY_CLEAR_TASK clears the whole task only when the
        // intent also carries FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean excludedFromRecents = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                == Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS;
        LH.log.debug("DashBoard Activity excluded from recents: " + excludedFromRecents);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.dashboard));

        }

        // After a recreation, the restored fragment is already attached, so adding another one
        // here would put two dashboards on screen.
        if (null == savedInstanceState) {
            DashboardFragment fragment = DashboardFragment.newInstance();
            mFragmentManagerWrapper.addFragment(fragment, fragment.getClass().getName(), false, false);
        }
    }

}
