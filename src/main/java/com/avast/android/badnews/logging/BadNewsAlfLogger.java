/*
 * Sends AlfLogger calls to the internal app log, and warning, error and assert calls also to
 * BadNews reports. A per-tag minimum-severity table is built from the Shepherd config when the
 * logger is constructed, and rebuilt on each config change. Every log call checks that table to
 * decide whether the entry is flagged loggable. The static accessors return the recorded logs,
 * which the upload thread attaches to each report.
 */
package com.avast.android.badnews.logging;

import com.avast.android.badnews.BadNews;
import com.avast.android.logging.AlfLogger;
import com.avast.android.shepherd.Shepherd;
import com.avast.android.shepherd.ShepherdConfig;
import com.avast.shepherd.data.ConfigProto;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * {@link AlfLogger} implementation for use with BadNews library. All log messages are passed to the internal app log; warnings, errors
 * and assertions are also reported through {@link BadNews}.
 */
public final class BadNewsAlfLogger implements AlfLogger {

    /**
     * Maps a tag to its configured minimum severity; a tag with no entry is never flagged
     * loggable. Reads and writes hold this object's monitor.
     */
    private final Map<String, Severity> severityByTag = new HashMap<>();

    /**
     * Kept in a field so one listener instance stays registered, and each config change rebuilds
     * the tag table.
     */
    private final ShepherdConfig.OnConfigChangedListener configListener = new ShepherdConfig.OnConfigChangedListener() {
        @Override
        public void onConfigChanged(ShepherdConfig config) {
            applyConfig(config);
        }
    };

    public BadNewsAlfLogger() {
        ShepherdConfig.addListener(configListener);
        // Applies the config already in effect, so rules are honoured before any change
        // notification arrives.
        applyConfig(Shepherd.getConfig());
    }

    /**
     * Gets the zipped recent log that is attached to a BadNews report.
     *
     * @return Zipped log, may be null.
     */
    public static byte[] getLogBytes() {
        return InternalAppLog.getZippedRecentLog();
    }

    /**
     * Gets all log entries in one array that are attached to a BadNews report.
     *
     * @return Log entries, may be null.
     */
    public static byte[][] getLogEntries() {
        return InternalAppLog.readLogFiles();
    }

    /**
     * Clears the table and refills it from the common config's logging rules. A later rule for the
     * same tag replaces an earlier one, and a rule whose level Severity.fromLevel cannot map is
     * dropped. Being synchronized, this keeps isLoggable from reading a half-built table.
     */
    private synchronized void applyConfig(ShepherdConfig config) {
        Iterator<ConfigProto.LoggingRule> it = config.getCommonConfig().getLoggingRules().iterator();
        severityByTag.clear();

        while (it.hasNext()) {
            ConfigProto.LoggingRule r = it.next();
            // only rules for a specific tag that define a severity are used
            if (r.hasTarget() && !r.getTarget().getGlobal() && r.hasSeverity()) {
                Severity s = Severity.fromLevel(r.getSeverity());
                if (s != null) {
                    severityByTag.put(r.getTarget().getTag(), s);
                }
            }
        }
    }

    private boolean isLoggable(String tag, Severity severity) {
        synchronized (this) {
            Severity l = severityByTag.get(tag);
            // True only when the tag has a rule and Severity.compare of the rule's level against
            // the requested level is at most zero; a tag with no rule gives false.
            if (l != null && Severity.compare(l, severity) <= 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void verbose(String tag, String message, Object... arguments) {
        verbose(tag, null, message, arguments);
    }

    @Override
    public void verbose(String tag, Throwable error, String message, Object... arguments) {
        // The flag only tells InternalAppLog how to treat the entry; the formatted message and
        // error are passed in every case.
        InternalAppLog.log(tag, format(message, arguments), error, isLoggable(tag, Severity.VERBOSE));
    }

    @Override
    public void debug(String tag, String message, Object... arguments) {
        debug(tag, null, message, arguments);
    }

    @Override
    public void debug(String tag, Throwable error, String message, Object... arguments) {
        InternalAppLog.log(tag, format(message, arguments), error, isLoggable(tag, Severity.DEBUG));
    }

    @Override
    public void info(String tag, String message, Object... arguments) {
        info(tag, null, message, arguments);
    }

    @Override
    public void info(String tag, Throwable error, String message, Object... arguments) {
        InternalAppLog.log(tag, format(message, arguments), error, isLoggable(tag, Severity.INFO));
    }

    @Override
    public void warning(String tag, String message, Object... arguments) {
        warning(tag, null, message, arguments);
    }

    @Override
    public void warning(String tag, Throwable error, String message, Object... arguments) {
        String formatted = format(message, arguments);
        InternalAppLog.log(tag, formatted, error, isLoggable(tag, Severity.WARNING));
        // Reported after local logging, whatever the tag's flag; BadNews drops the report if the
        // library is not initialized, or if the text is empty and the error is null.
        BadNews.reportWarning(formatted, error);
    }

    @Override
    public void error(String tag, String message, Object... arguments) {
        error(tag, null, message, arguments);
    }

    @Override
    public void error(String tag, Throwable error, String message, Object... arguments) {
        String formatted = format(message, arguments);
        InternalAppLog.log(tag, formatted, error, isLoggable(tag, Severity.ERROR));
        // Same order as warning: log locally first, then report as an error.
        BadNews.reportError(formatted, error);
    }

    @Override
    public void wtf(String tag, String message, Object... arguments) {
        wtf(tag, null, message, arguments);
    }

    @Override
    public void wtf(String tag, Throwable error, String message, Object... arguments) {
        String formatted = format(message, arguments);
        InternalAppLog.log(tag, formatted, error, isLoggable(tag, Severity.ASSERT));
        // Same order again, reported as a failed assertion.
        BadNews.reportAssert(formatted, error);
    }

    private String format(String message, Object[] args) {
        // Formats only when arguments were given, so a message containing a literal percent sign
        // and no arguments is left as it is.
        return args.length != 0 ? String.format(message, args) : message;
    }
}
