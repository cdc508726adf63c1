/*
 * Receives each location fix, or an error callback carrying a contact info string.
 */
package com.avast.android.sdk.antitheft.location;

import android.location.Location;

public interface LocationUpdateListener {
    void onLocationUpdate(Location location);

    void onLocationError(String contactInfo);
}
