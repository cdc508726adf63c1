package com.avast.android.sdk.antitheft.cloud;

/**
 * Definition of supported types of cloud services.
 */
public enum CloudServiceEnum {
    /**
     * Google Drive service.
     */
    GOOGLE_DRIVE
}
