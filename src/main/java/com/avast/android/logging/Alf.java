/*
 * Logging facade: each Alf instance carries a tag and passes every call, with that tag, to one
 * static DELEGATE, which relays it in registration order to every AlfLogger added through
 * addLogger. Sinks live in a copy-on-write list, so registering can happen while other threads
 * log; until at least one sink is added, every log call does nothing. The no-argument constructor
 * copies defaultTag when it runs, so setDefaultTag affects only instances created afterwards.
 */
package com.avast.android.logging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Android Logging Facade.
 */
public class Alf {

    /**
     * Starts as "Alf", the simple class name, until setDefaultTag replaces it.
     */
    private static String defaultTag = Alf.class.getSimpleName();

    /**
     * Registered sinks; a copy-on-write list copies its array on each add while reads take no
     * lock, which suits rare registration and frequent logging.
     */
    static final List<AlfLogger> loggers = new CopyOnWriteArrayList<AlfLogger>();

    /**
     * DELEGATE is itself an AlfLogger, which is why addLogger refuses it: registered, it would
     * call itself again for every message without end.
     */
    private static final AlfLogger DELEGATE = new AlfLogger() {

        @Override
        public void verbose(String tag, String message, Object... args) {
            // Relying on the fact that CopyOnWriteArrayList.size() is O(1) operation.
            // Relying on the particular implementation of CopyOnWriteArrayList that loggers.get(i) is O(1) as well.
            final List<AlfLogger> loggers = Alf.loggers;
            // Size is read once, so a logger added while this loop runs misses the current message
            // but receives the next; indexing, unlike for-each, creates no iterator per call.
            for (int i = 0, size = loggers.size(); i < size; i++) {
                loggers.get(i).verbose(tag, message, args);
            }
        }

        @Override
        public void verbose(String tag, Throwable t, String message, Object... args) {
            final List<AlfLogger> loggers = Alf.loggers;
            // Same relay as above with the throwable passed through unchanged; every remaining
            // overload below repeats this pattern for its own level.
            for (int i = 0, size = loggers.size(); i < size; i++) {
                loggers.get(i).verbose(tag, t, message, args);
            }
        }

        @Override
        public void debug(String tag, String message, Object... args) {
            final List<AlfLogger> loggers = Alf.loggers;
            for (int i = 0, size = loggers.size(); i < size; i++) {
                loggers.get(i).debug(tag, message, args);
            }
        }

        @Override
        public void debug(String tag, Throwable t, String message, Object... args) {
            final List<AlfLogger> loggers = Alf.loggers;
            for (int i = 0, size = loggers.size(); i < size; i++) {
                loggers.get(i).debug(tag, t, message, args);
            }
        }

        @Override
        public void info(String tag, String message, Object... args) {
            final List<AlfLogger> loggers = Alf.loggers;
            for (int i = 0, size = loggers.size(); i < size; i++) {
                loggers.get(i).info(tag, message, args);
            }
        }

        @Override
        public void info(String tag, Throwable t, String message, Object... args) {
            final List<AlfLogger> loggers = Alf.loggers;
            for (int i = 0, size = loggers.size(); i < size; i++) {
                loggers.get(i).info(tag, t, message, args);
            }
        }

        @Override
        public void warning(String tag, String message, Object... args) {
            final List<AlfLogger> loggers = Alf.loggers;
            for (int i = 0, size = loggers.size(); i < size; i++) {
                loggers.get(i).warning(tag, message, args);
            }
        }

        @Override
        public void warning(String tag, Throwable t, String message, Object... args) {
            final List<AlfLogger> loggers = Alf.loggers;
            for (int i = 0, size = loggers.size(); i < size; i++) {
                loggers.get(i).warning(tag, t, message, args);
            }
        }

        @Override
        public void error(String tag, String message, Object... args) {
            final List<AlfLogger> loggers = Alf.loggers;
            for (int i = 0, size = loggers.size(); i < size; i++) {
                loggers.get(i).error(tag, message, args);
            }
        }

        @Override
        public void error(String tag, Throwable t, String message, Object... args) {
            final List<AlfLogger> loggers = Alf.loggers;
            for (int i = 0, size = loggers.size(); i < size; i++) {
                loggers.get(i).error(tag, t, message, args);
            }
        }

        @Override
        public void wtf(String tag, String message, Object... args) {
            final List<AlfLogger> loggers = Alf.loggers;
            for (int i = 0, size = loggers.size(); i < size; i++) {
                loggers.get(i).wtf(tag, message, args);
            }
        }

        @Override
        public void wtf(String tag, Throwable t, String message, Object... args) {
            final List<AlfLogger> loggers = Alf.loggers;
            for (int i = 0, size = loggers.size(); i < size; i++) {
                loggers.get(i).wtf(tag, t, message, args);
            }
        }
    };

    /**
     * Fixed for the instance's life and sent as the tag argument of every call it makes.
     */
    private final String tag;

    public Alf() {
        // Reads defaultTag now; a later setDefaultTag call does not change this instance.
        this(defaultTag);
    }

    /**
     * Constructs a new Alf logger instance.
     *
     * @param tag The tag for this logger.
     */
    public Alf(String tag) {
        // Null or "" throws IllegalArgumentException before the field is assigned.
        LoggingUtils.checkTag(tag);
        this.tag = tag;
    }

    public static void setDefaultTag(String tag) {
        // Checked the same way, so this setter can never leave defaultTag null or empty.
        LoggingUtils.checkTag(tag);
        defaultTag = tag;
    }

    public void verbose(String message, Object... args) {
        // Only the tag is added here; each sink decides how to apply args to the message.
        DELEGATE.verbose(tag, message, args);
    }

    public void verbose(Throwable t, String message, Object... args) {
        DELEGATE.verbose(tag, t, message, args);
    }

    public void debug(String message, Object... args) {
        DELEGATE.debug(tag, message, args);
    }

    public void debug(Throwable t, String message, Object... args) {
        DELEGATE.debug(tag, t, message, args);
    }

    public void info(String message, Object... args) {
        DELEGATE.info(tag, message, args);
    }

    public void info(Throwable t, String message, Object... args) {
        DELEGATE.info(tag, t, message, args);
    }

    public void warning(String message, Object... args) {
        DELEGATE.warning(tag, message, args);
    }

    public void warning(Throwable t, String message, Object... args) {
        DELEGATE.warning(tag, t, message, args);
    }

    public void error(String message, Object... args) {
        DELEGATE.error(tag, message, args);
    }

    public void error(Throwable t, String message, Object... args) {
        DELEGATE.error(tag, t, message, args);
    }

    public void wtf(String message, Object... args) {
        DELEGATE.wtf(tag, message, args);
    }

    public void wtf(Throwable t, String message, Object... args) {
        DELEGATE.wtf(tag, t, message, args);
    }

    /**
     * Adds ALFLogger instance to be called with logs.
     *
     * @param logger the ALFLogger instance to log
     * @see AlfLogger
     */
    public static void addLogger(AlfLogger logger) {
        // Duplicates are not checked: adding the same logger twice makes it receive each message
        // twice.
        if (logger == null) {
            throw new NullPointerException("logger == null");
        }
        // Compared by identity, since DELEGATE is a single anonymous instance.
        if (logger == DELEGATE) {
            throw new IllegalArgumentException("Cannot core addLogger into itself.");
        }
        loggers.add(logger);
    }
}
