/*
 * Wraps the Alf logger so that messages below a changeable threshold are dropped before they reach
 * the base class. Levels are ordered integers from VERBOSE (-3) to WTF (2), and NONE (3) sits
 * above all of them. Each overridden method checks isLevelEnabled with its own level and only then
 * delegates to Alf. The threshold starts at WARNING, so verbose, debug and info output is
 * suppressed until level is lowered. levelName turns a level number into a label.
 */
package com.avast.android.burger.util;

import com.avast.android.logging.Alf;

public final class FilteringAlf extends Alf {
    public static final int VERBOSE = -3;
    public static final int DEBUG = -2;
    public static final int INFO = -1;
    public static final int WARNING = 0;
    public static final int ERROR = 1;
    public static final int WTF = 2;
    /**
     * No log method uses this level, so setting the threshold to NONE silences every call.
     */
    public static final int NONE = 3;
    /**
     * Some messages woun't bepassed to loggers when defined level is higher than particular
     * message's level.
     **/
    public int level = WARNING;

    public FilteringAlf() {
        super();
    }

    public FilteringAlf(String tag) {
        super(tag);
    }

    /**
     * For a dropped message the base logger is never called, though the caller has already built
     * the message and arguments.
     */
    @Override
    public void verbose(String message, Object... args) {
        if (this.isLevelEnabled(VERBOSE)) {
            super.verbose(message, args);
        }
    }

    @Override
    public void verbose(Throwable throwable, String message, Object... args) {
        if (this.isLevelEnabled(VERBOSE)) {
            super.verbose(throwable, message, args);
        }
    }

    @Override
    public void debug(String message, Object... args) {
        if (this.isLevelEnabled(DEBUG)) {
            super.debug(message, args);
        }
    }

    @Override
    public void debug(Throwable throwable, String message, Object... args) {
        if (this.isLevelEnabled(DEBUG)) {
            super.debug(throwable, message, args);
        }
    }

    @Override
    public void info(String message, Object... args) {
        if (this.isLevelEnabled(INFO)) {
            super.info(message, args);
        }
    }

    @Override
    public void info(Throwable throwable, String message, Object... args) {
        if (this.isLevelEnabled(INFO)) {
            super.info(throwable, message, args);
        }
    }

    @Override
    public void warning(String message, Object... args) {
        if (this.isLevelEnabled(WARNING)) {
            super.warning(message, args);
        }
    }

    @Override
    public void warning(Throwable throwable, String message, Object... args) {
        if (this.isLevelEnabled(WARNING)) {
            super.warning(throwable, message, args);
        }
    }

    @Override
    public void error(String message, Object... args) {
        if (this.isLevelEnabled(ERROR)) {
            super.error(message, args);
        }
    }

    @Override
    public void error(Throwable throwable, String message, Object... args) {
        if (this.isLevelEnabled(ERROR)) {
            super.error(throwable, message, args);
        }
    }

    @Override
    public void wtf(String message, Object... args) {
        if (this.isLevelEnabled(WTF)) {
            super.wtf(message, args);
        }
    }

    @Override
    public void wtf(Throwable throwable, String message, Object... args) {
        if (this.isLevelEnabled(WTF)) {
            super.wtf(throwable, message, args);
        }
    }

    /**
     * Any number outside -3..3 gives "UNDEFINED", e.g. levelName(5).
     */
    public static String levelName(int level) {
        String name;
        switch (level) {
            case FilteringAlf.VERBOSE:
                name = "VERBOSE";
                break;
            case FilteringAlf.DEBUG:
                name = "DEBUG";
                break;
            case FilteringAlf.INFO:
                name = "INFO";
                break;
            case FilteringAlf.WARNING:
                name = "WARNING";
                break;
            case FilteringAlf.ERROR:
                name = "ERROR";
                break;
            case FilteringAlf.WTF:
                name = "WTF";
                break;
            case FilteringAlf.NONE:
                name = "NONE";
                break;
            default:
                name = "UNDEFINED";
                break;
        }
        return name;
    }

    /**
     * True when the threshold is at or below the given level: with the default WARNING (0), ERROR
     * (1) passes and DEBUG (-2) does not.
     */
    public boolean isLevelEnabled(int level) {
        return this.level <= level;
    }
}
