package com.avast.android.antitheft.feed;

/**
 * Keys of the custom parameters that the dashboard sends with its feed request.
 */
public enum FeedParametersEnum {
    IS_MY_AVAST_CONNECTED("IsMyAvastConnected"),
    IS_GDRIVE_CONNECTED("IsGDriveConnected"),
    IS_STEALTH_MODE_ACTIVE("IsStealthModeActive");

    private final String key;

    FeedParametersEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
