/*
 * A callback with no arguments, called for a geofencing event.
 */
package com.avast.android.sdk.antitheft.location;

public interface GeofencingListener {
    void onGeofencingEvent();
}
