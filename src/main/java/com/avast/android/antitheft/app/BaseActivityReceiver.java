/*
 * Lets any code close open activities by broadcast: sendAuthorizationFailed sends the
 * authorization-failed action, and each registered receiver finishes the activity it was built
 * with. register and unregister act through that activity and swallow any exception, so a failed
 * or repeated call has no visible effect.
 */
package com.avast.android.antitheft.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.avast.android.generic.util.IntentUtils;

public class BaseActivityReceiver extends BroadcastReceiver {

    private Activity activity;

    public BaseActivityReceiver(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shared filter that matches only the authorization-failed action; it is built once when the
     * class loads.
     */
    public static final IntentFilter filter = createFilter();

    public static IntentFilter createFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.avast.android.antitheft.AUTHORIZATION_FAILED_ACTIVITY_ACTION");
        return filter;
    }

    public static void sendAuthorizationFailed(Context context) {
        Intent i = new Intent("com.avast.android.antitheft.AUTHORIZATION_FAILED_ACTIVITY_ACTION");
        IntentUtils.prepare(i);
        context.sendBroadcast(i);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the authorization-failed action finishes the activity, and any exception thrown by
        // finish is ignored.
        if (intent.getAction().equals("com.avast.android.antitheft.AUTHORIZATION_FAILED_ACTIVITY_ACTION")) {
            try {
                activity.finish();
            } catch (Exception e) { /* nothing */ }
        }
    }

    public void register() {
        try {
            activity.registerReceiver(this, filter);
        } catch (Exception e) { /* nothing */ }
    }

    public void unregister() {
        try {
            activity.unregisterReceiver(this);
        } catch (Exception e) { /* nothing */ }
    }
}
