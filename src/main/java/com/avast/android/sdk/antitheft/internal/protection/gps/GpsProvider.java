package com.avast.android.sdk.antitheft.internal.protection.gps;

/**
 * Switches GPS on (needs root or system privilege).
 */
public interface GpsProvider {

    boolean isGpsEnabled();

    /**
     * @return true when GPS is on afterwards
     */
    boolean enableGps();
}
