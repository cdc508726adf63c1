package com.avast.android.antitheft.app.lock;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The lock went to the background: the black screen under it closes.
 */
class BlackBroadcastReceiver extends BroadcastReceiver {

    private final Activity activity;

    BlackBroadcastReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
