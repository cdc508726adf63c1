package com.avast.android.sdk.antitheft.devicedata;

/**
 * Implemented by the integrator; the SDK calls refreshSimInfo to request current SIM data.
 */
public interface SimInfoProvider {

    /**
     * Called by the SDK to refresh SIM info.
     */
    void refreshSimInfo();
}
