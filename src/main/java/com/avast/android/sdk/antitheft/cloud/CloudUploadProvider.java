package com.avast.android.sdk.antitheft.cloud;

import android.app.Activity;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;

/**
 * The CloudUploadProvider class allows the SDK integrator to choose type of cloud service account.
 */
public interface CloudUploadProvider {

    /**
     * Sets up connection to the service.
     *
     * @param context     the activity used for connecting
     * @param service     service to which this function connects
     * @param accountName cloud account name
     * @throws InsufficientPermissionException if permission is not granted
     */
    void connectService(Activity context, CloudServiceEnum service, String accountName) throws InsufficientPermissionException;

    /**
     * Register CloudServiceConnectListener
     *
     * @param listener listener to be notified about connection events
     */
    void addConnectListener(CloudServiceConnectListener listener);

    /**
     * Disconnects the service.
     *
     * @param service service selection
     */
    void disconnectService(CloudServiceEnum service);

    /**
     * Checks the connection of a service.
     *
     * @param service {@link com.avast.android.sdk.antitheft.cloud.CloudServiceEnum}.
     * @return true if service is connected, false otherwise.
     */
    boolean isServiceConnected(CloudServiceEnum service);

    /**
     * Returns connected cloud account name.
     *
     * @param service service selection
     * @return the account name
     */
    String getAccountName(CloudServiceEnum service);

    /**
     * Method for providing an activity delegate to SDK. For more info, see {@link CloudActivityDelegate}.
     *
     * @return An implementation of the Delegate interface.
     */
    CloudActivityDelegate getActivityDelegate();
}
