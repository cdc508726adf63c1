package com.avast.android.sdk.antitheft.internal.location;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.location.GeofencingStatusListener;
import com.avast.android.sdk.antitheft.location.LocationUpdateListener;

/**
 * The device's location source: periodic updates (kept alive by {@link LocationReportingService}),
 * single fixes, and tracking, which watches a geofence around the device's position.
 */
public interface LocationDataProvider {

    void initialize();

    void addListener(LocationUpdateListener listener);

    void removeListener(LocationUpdateListener listener);

    /**
     * Starts periodic updates with the given interval; they go on after a restart until stopped.
     */
    void startUpdates(int intervalSeconds) throws InsufficientPermissionException;

    void stopUpdates();

    boolean isRunning();

    /**
     * Starts the periodic updates again when they were running before.
     */
    void resume();

    /**
     * Requests the updates from the platform; called by {@link LocationReportingService}.
     */
    void startRequestingUpdates() throws InsufficientPermissionException;

    void stopRequestingUpdates();

    void requestSingleUpdate(LocationUpdateListener listener) throws InsufficientPermissionException;

    void addGeofencingStatusListener(GeofencingStatusListener listener);

    void startTracking() throws InsufficientPermissionException;

    void stopTracking();

    boolean isTracking();

    /**
     * Starts tracking again when it was on before.
     */
    void restoreTracking();
}
