/*
 * Declares one check of whether the device's network is connected.
 */
package com.avast.android.feed.device.network;

public interface NetworkStateProvider {
    boolean isNetworkConnected();
}
