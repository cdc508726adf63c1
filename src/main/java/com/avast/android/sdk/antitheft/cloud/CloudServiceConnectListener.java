package com.avast.android.sdk.antitheft.cloud;

/**
 * Listener for retrieving events caused by connecting user's cloud account.
 */
public interface CloudServiceConnectListener {

    /**
     * Called when connecting to the service was successful.
     *
     * @param service An enum value that determines the service to which we connected.
     */
    void onServiceConnected(CloudServiceEnum service);

    /**
     * Called when connecting to the service was unsuccessful.
     *
     * @param service An enum value that determines the service to which we didn't connect.
     * @param error Error string describing the problem that occurred while connecting to cloud service.
     */
    void onServiceConnectionError(CloudServiceEnum service, String error);
}
