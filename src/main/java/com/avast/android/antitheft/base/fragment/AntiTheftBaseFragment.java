package com.avast.android.antitheft.base.fragment;

import com.avast.android.antitheft.tracking.TrackingConstants;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import javax.inject.Inject;

/**
 * Base for the app's screen fragments. The screen component injects the ref watcher and the
 * tracker; the screen named by getScreenName is tracked each time the fragment resumes.
 */
public abstract class AntiTheftBaseFragment extends MortarFragment {

    @Inject
    protected RefWatcher mRefWatcher;

    @Inject
    protected Tracker mTracker;

    /**
     * The screen to track, or null for none.
     */
    protected TrackingConstants.Screen getScreenName() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingConstants.Screen screen = getScreenName();
        if (screen != null) {
            mTracker.trackScreen(screen.getScreenName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRefWatcher.watch(this);
    }
}
