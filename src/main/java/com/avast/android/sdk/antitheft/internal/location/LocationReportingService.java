package com.avast.android.sdk.antitheft.internal.location;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;

import javax.inject.Inject;

/**
 * Keeps location updates requested until a local stop broadcast arrives.
 */
public class LocationReportingService extends Service {

    final private StopReceiver stopReceiver = new StopReceiver();

    @Inject LocationDataProvider mLocationDataProvider;

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection must come before onStartCommand or onDestroy use mLocationDataProvider.
        AntiTheftCore.getInstance().getComponent().inject(this);

        // Registered through LocalBroadcastManager, so only broadcasts sent within this process
        // can stop the service.
        LocalBroadcastManager.getInstance(this).registerReceiver(stopReceiver, new IntentFilter("command-location-service-stop"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result;
        try {
            mLocationDataProvider.startRequestingUpdates();
            // Sticky only once updates have started. Without permission, Service's default start
            // mode is returned.
            result = START_STICKY;
        } catch (InsufficientPermissionException e) {
            LH.logger.verbose("Unable to start location reporting. Missing permissions.");
            result = super.onStartCommand(intent, flags, startId);
        }
        return result;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stopReceiver);
        mLocationDataProvider.stopRequestingUpdates();
    }

    static void start(Context context) {
        final Intent intent = new Intent(context, LocationReportingService.class);
        context.startService(intent);
    }

    static void stop(Context context) {
        // stop() relies on this action string matching the one the receiver registered for in
        // onCreate.
        final Intent intent = new Intent("command-location-service-stop");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private class StopReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            mLocationDataProvider.stopRequestingUpdates();

            LocationReportingService.this.stopSelf();
        }
    }
}
