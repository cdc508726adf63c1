package com.avast.android.sdk.antitheft.internal.network;

/**
 * Told when the device goes online or offline.
 */
public interface ConnectionChangeListener {

    void onConnectionChanged(boolean connected);
}
