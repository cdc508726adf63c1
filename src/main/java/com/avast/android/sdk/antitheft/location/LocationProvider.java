/*
 * Location tracking contract: set the update interval by a mode code, register listeners for
 * location updates and geofencing status, and start, query or stop tracking. Interval setup and
 * registration may throw when a permission is lacking.
 */
package com.avast.android.sdk.antitheft.location;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;

public interface LocationProvider {

    void setUpdateInterval(int mode) throws InsufficientPermissionException;

    void registerGeofencingStatusListener(GeofencingStatusListener listener)
            throws InsufficientPermissionException;

    void registerLocationUpdateListener(LocationUpdateListener listener)
            throws InsufficientPermissionException;

    void unregisterLocationUpdateListener(LocationUpdateListener listener);

    void removeLocationUpdateListener(LocationUpdateListener listener);

    void startTracking();

    boolean isTracking();

    void stopTracking();
}
