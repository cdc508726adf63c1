package com.avast.android.sdk.antitheft.internal.location;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.location.GeofencingStatusListener;
import com.avast.android.sdk.antitheft.location.LocationProvider;
import com.avast.android.sdk.antitheft.location.LocationUpdateListener;

/**
 * Public location provider over location reporting and the location source.
 */
public class LocationProviderImpl implements LocationProvider {

    private final LocationReportingProvider locationReportingProvider;
    private final LocationDataProvider locationDataProvider;

    public LocationProviderImpl(LocationReportingProvider locationReportingProvider, LocationDataProvider locationDataProvider) {
        this.locationReportingProvider = locationReportingProvider;
        this.locationDataProvider = locationDataProvider;
    }

    /**
     * @param mode the reporting interval in seconds; 0 or less stops the reporting
     */
    @Override
    public void setUpdateInterval(int mode) throws InsufficientPermissionException {
        if (mode > 0) {
            locationReportingProvider.startReporting(mode);
        } else {
            locationReportingProvider.stopReporting();
        }
    }

    @Override
    public void registerGeofencingStatusListener(GeofencingStatusListener listener) {
        locationDataProvider.addGeofencingStatusListener(listener);
    }

    @Override
    public void registerLocationUpdateListener(LocationUpdateListener listener) {
        locationDataProvider.addListener(listener);
    }

    @Override
    public void unregisterLocationUpdateListener(LocationUpdateListener listener) {
        locationDataProvider.removeListener(listener);
    }

    @Override
    public void removeLocationUpdateListener(LocationUpdateListener listener) {
        locationDataProvider.removeListener(listener);
    }

    @Override
    public void startTracking() {
        try {
            locationDataProvider.startTracking();
        } catch (InsufficientPermissionException e) {
            LH.logger.warning(e, "Tracking not started");
        }
    }

    @Override
    public boolean isTracking() {
        return locationDataProvider.isTracking();
    }

    @Override
    public void stopTracking() {
        locationDataProvider.stopTracking();
    }
}
