package com.avast.android.sdk.antitheft.internal.network;

/**
 * Connectivity of the device, with listeners told of each change.
 */
public interface ConnectionProvider {

    /**
     * @return true when a network connection is up
     */
    boolean isConnected();

    void addListener(ConnectionChangeListener listener);

    void removeListener(ConnectionChangeListener listener);
}
