/*
 * Declares one call, init, that starts Shepherd setup.
 */
package com.avast.android.sdk.antitheft.internal.analytics;

public interface ShepherdProvider {
    void init();
}
