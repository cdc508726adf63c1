package com.avast.android.sdk.antitheft.internal.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.sdk.antitheft.internal.AntiTheftAsync;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.devicedata.InternalSimInfoProvider;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;

import javax.inject.Inject;

/**
 * Compares the inserted SIM cards with the trusted ones whenever the SIM state changes (and after
 * boot), off the main thread.
 */
public class SimChangeReceiver extends BroadcastReceiver {

    @Inject
    InternalSimInfoProvider mInternalSimInfoProvider;

    @Inject
    WakeLockProvider mWakeLockProvider;

    @Override
    public void onReceive(Context context, Intent intent) {
        AntiTheftCore.getInstance().getComponent().inject(this);

        mWakeLockProvider.acquire(SimChangeReceiver.class, 60000L);
        final PendingResult result = goAsync();
        AntiTheftAsync.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    mInternalSimInfoProvider.refreshSimInfo();
                } finally {
                    mWakeLockProvider.release(SimChangeReceiver.class);
                    result.finish();
                }
            }
        });
    }
}
