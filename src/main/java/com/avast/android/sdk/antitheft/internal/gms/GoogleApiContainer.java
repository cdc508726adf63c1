package com.avast.android.sdk.antitheft.internal.gms;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Google Play services as the SDK found them on start.
 */
public class GoogleApiContainer {

    private volatile boolean available = false;

    public void initialize(Context context) {
        available = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * @return true when Play services are installed and usable, so the Google location APIs work
     */
    public boolean isAvailable() {
        return available;
    }
}
