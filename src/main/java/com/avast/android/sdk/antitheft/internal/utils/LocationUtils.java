/*
 * Converts an Android Location into a DataRequest Locate message; a null location gives a null
 * result.
 */
package com.avast.android.sdk.antitheft.internal.utils;

import android.location.Location;
import android.location.LocationManager;

import com.avast.mobilecloud.api.at.DataRequest;

public class LocationUtils {

    public static DataRequest.Content.Locate toLocate(Location location) {
        if (location == null) {
            return null;
        }

        DataRequest.Content.Locate.Source source = DataRequest.Content.Locate.Source.UNKNOWN;
        // Providers other than GPS and network stay UNKNOWN.
        switch (location.getProvider()) {
            case LocationManager.GPS_PROVIDER:
                source = DataRequest.Content.Locate.Source.GPS;
                break;
            case LocationManager.NETWORK_PROVIDER:
                source = DataRequest.Content.Locate.Source.NETWORK;
                break;
        }

        // Float accuracy, speed and bearing are widened to double; Android reports 0 for any of
        // them the fix lacks.
        return new DataRequest.Content.Locate.Builder()
            .latitude(location.getLatitude())
            .longitude(location.getLongitude())
            .accuracy((double) location.getAccuracy())
            .speed((double) location.getSpeed())
            .bearing((double) location.getBearing())
            .source(source)
            .build();
    }

}
