package com.avast.android.shepherd.core.internal;

import com.avast.android.logging.Alf;

/**
 * Shepherd's logging, through Alf.
 */
public class DebugLog {

    private static final Alf logger = new Alf("Shepherd");

    public static void verbose(String tag, String message, Throwable t) {
        new Alf(tag).verbose(t, message);
    }

    public static void debug(String tag, String message) {
        new Alf(tag).debug(message);
    }

    public static void debug(String tag, String message, Throwable t) {
        new Alf(tag).debug(t, message);
    }

    public static void info(String message) {
        logger.info(message);
    }

    public static void warn(String message) {
        logger.warning(message);
    }

    public static void warn(String message, Throwable t) {
        logger.warning(t, message);
    }
}
