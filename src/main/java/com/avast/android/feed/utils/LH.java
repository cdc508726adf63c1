/*
 * Shared loggers for the feed SDK, tagged "FeedSdk", "FeedBurger" and "FeedCache". Static helpers
 * write errors and debug messages to the FeedSdk logger with a "Feed: " prefix.
 */
package com.avast.android.feed.utils;

import com.avast.android.logging.Alf;

public class LH {

    public static final Alf feedSdkLog = new Alf("FeedSdk");

    public static final Alf feedBurgerLog = new Alf("FeedBurger");

    public static final Alf feedCacheLog = new Alf("FeedCache");

    /**
     * The prefix is added only to the format string, and the args pass through unchanged.
     */
    public static void error(Throwable t, String message, Object... args) {
        feedSdkLog.error(t, "Feed: " + message, args);
    }

    public static void debug(Throwable t, String message, Object... args) {
        feedSdkLog.debug(t, "Feed: " + message, args);
    }

    public static void error(String message, Object... args) {
        feedSdkLog.error("Feed: " + message, args);
    }

    public static void debug(String message, Object... args) {
        feedSdkLog.debug("Feed: " + message, args);
    }
}
