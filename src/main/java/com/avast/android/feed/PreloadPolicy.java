package com.avast.android.feed;

/**
 * Policy, how native ads should be preloaded
 */
public enum PreloadPolicy {
    /**
     * Preloads whole feed
     */
    PRELOAD_FULL_SET,


    /**
     * Loads only advertisement that are not preloaded even at all.
     * <p>
     * This policy is applied when the device has been changed from non-connected state to connected state.
     */
    PRELOAD_MISSING,


    /**
     * Loads both - advertisement that are not preloaded and have none valid entries in cache
     * <p>
     * This policy is applied when the application starts or an activity is started.
     */
    PRELOAD_MISSING_OR_EXPIRED,
}
