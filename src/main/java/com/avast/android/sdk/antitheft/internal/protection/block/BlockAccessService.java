/*
 * Unbound Android service whose start makes the internal block access provider begin watching
 * foreground processes. It is stopped through a local broadcast rather than Context.stopService:
 * stopService sends the broadcast, and the StopReceiver registered in onCreate stops watching and
 * calls stopSelf. If the service is not running no receiver is registered, so the stop broadcast
 * has no effect.
 */
package com.avast.android.sdk.antitheft.internal.protection.block;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;

import javax.inject.Inject;

public class BlockAccessService extends Service {

    @Inject
    InternalBlockAccessProvider mInternalBlockAccessProvider;
    
    private final StopReceiver stopReceiver = new StopReceiver();

    @Override
    public void onCreate() {
        super.onCreate();

        AntiTheftCore.getInstance().getComponent().inject(this);

        // The action string must match the one sent by stopService, or stop requests are never
        // received.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                stopReceiver,
                new IntentFilter("command-settings-block-service-stop"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mInternalBlockAccessProvider.startWatching();
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand and so startWatching again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stopReceiver);
    }

    static void startService(Context context) {
        context.startService(new Intent(context, BlockAccessService.class));
    }

    static void stopService(Context context) {
        Intent intent = new Intent("command-settings-block-service-stop");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private class StopReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            mInternalBlockAccessProvider.stopWatching();

            // Stop the service itself; the screen receiver starts it again.
            stopSelf();
        }
    }
}
