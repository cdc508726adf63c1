package com.avast.android.sdk.antitheft.internal.lock;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;

import javax.inject.Inject;

/**
 * Keeps the lock overlay up while the device is locked. Each start means the lock is in front
 * again: the packages allowed over it are dropped and the overlay comes back. It is sticky, so the
 * system restarts it. The local KILL broadcast stops it.
 */
public class LockScreenService extends Service {

    @Inject
    Context mApplicationContext;

    @Inject
    ConfigProvider mConfigProvider;

    @Inject
    InternalLockScreenProvider mInternalLockScreenProvider;

    private final BroadcastReceiver killReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stopSelf();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        AntiTheftCore.getInstance().getComponent().inject(this);
        LocalBroadcastManager.getInstance(mApplicationContext).registerReceiver(killReceiver,
                new IntentFilter("com.avast.android.sdk.antitheft.internal.lock.LockScreenService.KILL"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // a restart in a new process may come before the host passed its config again
        if (mConfigProvider.getConfig() != null && mInternalLockScreenProvider.isLockScreenEnabled()) {
            mInternalLockScreenProvider.dismissLockScreen();
            mInternalLockScreenProvider.refreshLockScreen();
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mApplicationContext).unregisterReceiver(killReceiver);
        super.onDestroy();
    }
}
