package com.avast.android.sdk.antitheft.internal.gms;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

/**
 * Holds the connection to Google Play services' location API, made where the device has them.
 */
public class GoogleApiContainer {

    private GoogleApiClient googleApiClient;

    public synchronized void initialize(Context context) {
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(context).addApi(LocationServices.API).build();
            googleApiClient.connect();
        }
    }

    public synchronized GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }
}
