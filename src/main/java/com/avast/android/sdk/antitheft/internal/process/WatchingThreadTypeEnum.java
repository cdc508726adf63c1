package com.avast.android.sdk.antitheft.internal.process;

/**
 * The source a {@link WatchingThread} learns the foreground app from.
 */
public enum WatchingThreadTypeEnum {
    /**
     * The running tasks of the ActivityManager (before Android 5.0): package and activity class.
     */
    ACTIVITY_MANAGER,
    /**
     * The usage statistics (Android 5.0 and later, with usage access): the package only.
     */
    USAGE_STATS
}
