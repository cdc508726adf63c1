/*
 * Callbacks telling a listener that geofencing was turned on or off.
 */
package com.avast.android.sdk.antitheft.location;

public interface GeofencingStatusListener {
    void onGeofencingEnabled();

    void onGeofencingDisabled();
}
