package com.avast.android.sdk.antitheft.internal.protection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;

/**
 * Target of the 15-minute restore alarm: brings the SDK back up if its process was killed and,
 * while it runs, checks the SIM cards and the device admin state again.
 */
public class RestoreReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AntiTheftCore core = AntiTheftCore.obtain(context);
        if (core.isInitialized()) {
            core.getStateProvider().restore();
            core.getSimInfoProvider().refreshSimInfo();
        }
    }
}
