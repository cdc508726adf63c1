package com.avast.android.sdk.antitheft.internal.protection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;

/**
 * Target of the 15-minute restore alarm. The broadcast starts the process again if it was killed
 * (and with it the host, which initializes the SDK); while the SDK runs, the SIM cards and the
 * device admin state are checked again.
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
