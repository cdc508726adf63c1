package com.avast.android.sdk.antitheft.internal.location;

import android.app.Service;
import android.content.Intent;
import android.location.LocationManager;
import android.os.IBinder;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.DeviceConfigProvider;
import com.avast.android.sdk.antitheft.protection.ProtectionProvider;

import javax.inject.Inject;

/**
 * Started by the tracked area's proximity alert: leaving the area while the protection is on sends
 * the geofence event.
 */
public class GeofencingService extends Service {

    @Inject
    ProtectionProvider mProtectionProvider;

    @Inject
    LocationDataProvider mLocationDataProvider;

    @Inject
    DeviceConfigProvider mDeviceConfigProvider;

    @Inject
    EventRequestProvider mEventRequestProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        AntiTheftCore.getInstance().getComponent().inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(LocationManager.KEY_PROXIMITY_ENTERING)
                && !intent.getBooleanExtra(LocationManager.KEY_PROXIMITY_ENTERING, true)
                && mLocationDataProvider.isTracking() && mProtectionProvider.isProtectionEnabled()) {
            LH.logger.info("The device left the tracked area");
            mEventRequestProvider.sendGeofenceLeftEvent();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
