/*
 * Shows the protected screen and then, after a delay read from an integer resource, moves on to
 * the dashboard. onLoad schedules the shared openDashboardRunnable on a Handler. When it fires,
 * the runnable starts DashboardActivity and finishes the current activity, but it skips this if
 * the view has gone by then.
 */
package com.avast.android.antitheft.activation.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.view.IProtectedView;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import javax.inject.Inject;

public class ProtectedPresenterImpl extends ScreenPresenter<IProtectedView> {

    private MortarActivityOwner activityOwner;

    private Handler handler;

    /**
     * Checks getView() because the delay can outlast the view, and openDashboard dereferences it.
     */
    private final Runnable openDashboardRunnable = new Runnable() {
        @Override
        public void run() {
            if (getView() != null) {
                openDashboard();
            }
        }
    };

    @Inject
    public ProtectedPresenterImpl(MortarActivityOwner activityOwner) {
        this.activityOwner = activityOwner;
    }

    @Override
    protected int getScreenTitle() {
        return R.string.anti_theft;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // The Handler is created lazily on the first load. On later loads the pending runnable is
        // removed first, so reloading restarts the delay rather than queueing a second dashboard
        // launch.
        if (handler == null) {
            handler = new Handler();
        } else {
            handler.removeCallbacks(openDashboardRunnable);
        }
        handler.postDelayed(openDashboardRunnable,
                getView().getContext().getResources().getInteger(com.avast.android.at_play.R.integer.duration_extra_long));
    }

    public void openDashboard() {
        Intent intent = DashboardActivity.createIntent(getView().getContext());
        activityOwner.startActivity(intent);
        // Finishing right after starting takes this screen off the back stack, so going back from
        // the dashboard does not return here.
        activityOwner.finish();
    }
}
