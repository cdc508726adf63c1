package com.avast.android.antitheft.feed;

/**
 * Intent actions of the feed cards that deep-link into the app settings (AppSettingsActivity
 * declares them).
 */
public enum FeedActionsEnum {
    ENABLE_STEALTH_MODE("com.avast.android.antitheft.action.ENABLE_STEALTH_MODE"),
    CONNECT_GDRIVE("com.avast.android.antitheft.action.CONNECT_GDRIVE");

    private final String action;

    FeedActionsEnum(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
