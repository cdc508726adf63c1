package com.avast.android.antitheft.app.home.upgrades;

import android.view.View;

import com.avast.android.generic.util.ActivityUtils;

/**
 * Closes the screen; a running download stops once it sees the screen finishing.
 */
class DownloadCancelListener implements View.OnClickListener {

    private final DownloadFragment fragment;

    DownloadCancelListener(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.finishActivity(fragment);
    }
}
