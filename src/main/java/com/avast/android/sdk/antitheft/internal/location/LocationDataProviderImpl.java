package com.avast.android.sdk.antitheft.internal.location;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.devicedata.DeviceConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;
import com.avast.android.sdk.antitheft.location.GeofencingStatusListener;
import com.avast.android.sdk.antitheft.location.LocationUpdateListener;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Location through the platform's location manager (GPS and network providers). Tracking puts a
 * proximity alert around the position where it started; leaving it starts
 * {@link GeofencingService}.
 */
public class LocationDataProviderImpl implements LocationDataProvider {

    /** Radius of the tracked area around the position where tracking started. */
    static final float GEOFENCE_RADIUS_M = 200;

    private final Context context;
    private final StateProvider stateProvider;
    private final SettingsProvider settingsProvider;
    private final DeviceConfigProvider deviceConfigProvider;

    private final Set<LocationUpdateListener> listeners = new HashSet<>();
    private final Set<GeofencingStatusListener> geofencingListeners = new HashSet<>();

    private final LocationListener updatesListener = new SimpleLocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            stateProvider.setLocation(location);
            for (LocationUpdateListener listener : copyListeners()) {
                listener.onLocationUpdate(location);
            }
        }
    };

    public LocationDataProviderImpl(Context context, StateProvider stateProvider, SettingsProvider settingsProvider,
                                    DeviceConfigProvider deviceConfigProvider) {
        this.context = context;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.deviceConfigProvider = deviceConfigProvider;
    }

    @Override
    public void initialize() {
        LH.logger.debug("Location source: platform location manager");
    }

    @Override
    public synchronized void addListener(LocationUpdateListener listener) {
        listeners.add(listener);
    }

    @Override
    public synchronized void removeListener(LocationUpdateListener listener) {
        listeners.remove(listener);
    }

    private synchronized Set<LocationUpdateListener> copyListeners() {
        return new HashSet<>(listeners);
    }

    @Override
    public void startUpdates(int intervalSeconds) throws InsufficientPermissionException {
        enforcePermission();
        stateProvider.setLocationReportingInterval(intervalSeconds);
        stateProvider.startLocationReporting();
        LocationReportingService.start(context);
    }

    @Override
    public void stopUpdates() {
        stateProvider.stopLocationReporting();
        LocationReportingService.stop(context);
    }

    @Override
    public boolean isRunning() {
        return stateProvider.isLocationReportingActive();
    }

    @Override
    public void resume() {
        if (isRunning()) {
            LocationReportingService.start(context);
        }
    }

    @Override
    public void startRequestingUpdates() throws InsufficientPermissionException {
        enforcePermission();
        LocationManager locationManager = getLocationManager();
        for (String provider : getProviders()) {
            locationManager.requestLocationUpdates(provider, stateProvider.getLocationReportingInterval() * 1000L, 0,
                    updatesListener, Looper.getMainLooper());
        }
    }

    @Override
    public void stopRequestingUpdates() {
        getLocationManager().removeUpdates(updatesListener);
    }

    @Override
    public void requestSingleUpdate(final LocationUpdateListener listener) throws InsufficientPermissionException {
        enforcePermission();
        List<String> providers = getProviders();
        if (providers.isEmpty()) {
            if (listener != null) {
                listener.onLocationError("No location provider enabled");
            }
            return;
        }
        // the first fix of any provider answers; the others are removed then
        final LocationManager locationManager = getLocationManager();
        LocationListener singleListener = new SimpleLocationListener() {
            private boolean answered;

            @Override
            public void onLocationChanged(Location location) {
                locationManager.removeUpdates(this);
                if (!answered) {
                    answered = true;
                    stateProvider.setLocation(location);
                    if (listener != null) {
                        listener.onLocationUpdate(location);
                    }
                }
            }
        };
        for (String provider : providers) {
            locationManager.requestLocationUpdates(provider, 0, 0, singleListener, Looper.getMainLooper());
        }
    }

    @Override
    public synchronized void addGeofencingStatusListener(GeofencingStatusListener listener) {
        geofencingListeners.add(listener);
    }

    @Override
    public void startTracking() throws InsufficientPermissionException {
        PrivilegeUtils.enforcePermission(context, Manifest.permission.ACCESS_FINE_LOCATION, "Missing fine location permission");
        requestSingleUpdate(new LocationUpdateListener() {
            @Override
            public void onLocationUpdate(Location location) {
                getLocationManager().addProximityAlert(location.getLatitude(), location.getLongitude(), GEOFENCE_RADIUS_M, -1,
                        getGeofencePendingIntent());
                context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_TRACKING, true).apply();
                for (GeofencingStatusListener listener : copyGeofencingListeners()) {
                    listener.onGeofencingEnabled();
                }
            }

            @Override
            public void onLocationError(String contactInfo) {
                LH.logger.warning("Tracking not started: " + contactInfo);
            }
        });
    }

    @Override
    public void stopTracking() {
        getLocationManager().removeProximityAlert(getGeofencePendingIntent());
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_TRACKING, false).apply();
        for (GeofencingStatusListener listener : copyGeofencingListeners()) {
            listener.onGeofencingDisabled();
        }
    }

    @Override
    public boolean isTracking() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_TRACKING, false);
    }

    @Override
    public void restoreTracking() {
        if (isTracking()) {
            try {
                startTracking();
            } catch (InsufficientPermissionException e) {
                LH.logger.warning(e, "Tracking not restored");
            }
        }
    }

    private static final String PREFS = "anti-theft-location";
    private static final String KEY_TRACKING = "tracking";

    private synchronized Set<GeofencingStatusListener> copyGeofencingListeners() {
        return new HashSet<>(geofencingListeners);
    }

    private PendingIntent getGeofencePendingIntent() {
        return PendingIntent.getService(context, 0, new Intent(context, GeofencingService.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    private void enforcePermission() throws InsufficientPermissionException {
        if (!PrivilegeUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            PrivilegeUtils.enforcePermission(context, Manifest.permission.ACCESS_FINE_LOCATION, "Missing location permission");
        }
    }

    private List<String> getProviders() {
        List<String> providers = getLocationManager().getProviders(true);
        // the passive provider repeats the fixes of the others
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        return providers;
    }

    private LocationManager getLocationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private abstract static class SimpleLocationListener implements LocationListener {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
