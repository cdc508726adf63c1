package com.avast.android.sdk.antitheft.internal.cloud;

import com.avast.android.sdk.antitheft.cloud.CloudServiceConnectListener;
import com.avast.android.sdk.antitheft.cloud.CloudServiceEnum;

/**
 * Callers must not rely on listeners having run when a notify method returns.
 * CloudListenerManagerImpl posts every callback to the main thread.
 */
public interface CloudListenerManager {

    /**
     * Add listener for connections to Cloud services
     *
     * @param listener CloudServiceConnectListener instance
     */
    void addConnectListener(CloudServiceConnectListener listener);

    /**
     * Notify all listeners about successful connection to a Cloud service
     *
     * @param service     Cloud service instance
     * @param accountName user account name
     */
    void notifyConnected(CloudServiceEnum service, String accountName);

    /**
     * Notify all listeners about failed connection to a Cloud service
     *
     * @param service Cloud service instance
     */
    void notifyConnectionFailed(CloudServiceEnum service);

    /**
     * Notify all listeners about change of upload status passing upload status of specified Cloud service.
     *
     * @param service Cloud service instance
     */
    void notifyUploadStatusChanged(CloudServiceEnum service);

}
