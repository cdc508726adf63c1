package com.avast.android.sdk.antitheft.cloud;

/**
 * Listener for cloud upload status changes.
 */
public interface CloudServiceUploadStatusListener {

    /**
     * Called whenever the Cloud uploading state changes.
     *
     * @param service An enum value that determines the service from which the state change happened.
     */
    void onUploadStatusChanged(CloudServiceEnum service);
}
