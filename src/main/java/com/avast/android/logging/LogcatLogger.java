/*
 * AlfLogger sink that writes to Android logcat. Each level method formats its message, then log
 * drops calls below minLevel, appends any stack trace, shortens the tag to at most 23 characters
 * and prints, splitting entries of 4000 characters or more. Shortened tags are kept in an LRU
 * cache keyed by the original tag so each one is computed once while it stays cached.
 */
package com.avast.android.logging;

import android.support.v4.util.LruCache;
import android.util.Log;

public class LogcatLogger implements AlfLogger {

    /**
     * With this default only warning, error and wtf calls print, since ASSERT, used by wtf, ranks
     * above WARN.
     */
    private int minLevel = Log.WARN;
    private boolean abbreviateTag = true;
    /**
     * Keeps up to 1024 tag mappings, evicting the least recently used first.
     */
    private LruCache<String, String> tagCache = new LruCache<String, String>(1024);


    public LogcatLogger() {
    }

    public LogcatLogger(int minLevel) {
        this();
        this.minLevel = minLevel;
    }

    private static String format(String msg, Object... args) {
        // With no args the message is used verbatim, so a literal '%' cannot break String.format;
        // a null message with no args stays null and log treats it as empty.
        return (args.length == 0) ? msg : String.format(msg, args);
    }

    @Override
    public void verbose(String tag, String message, Object... args) {
        log(Log.VERBOSE, tag, format(message, args), null);
    }

    @Override
    public void verbose(String tag, Throwable t, String message, Object... args) {
        log(Log.VERBOSE, tag, format(message, args), t);
    }

    @Override
    public void debug(String tag, String message, Object... args) {
        log(Log.DEBUG, tag, format(message, args), null);
    }

    @Override
    public void debug(String tag, Throwable t, String message, Object... args) {
        log(Log.DEBUG, tag, format(message, args), t);
    }

    @Override
    public void info(String tag, String message, Object... args) {
        log(Log.INFO, tag, format(message, args), null);
    }

    @Override
    public void info(String tag, Throwable t, String message, Object... args) {
        log(Log.INFO, tag, format(message, args), t);
    }

    @Override
    public void warning(String tag, String message, Object... args) {
        log(Log.WARN, tag, format(message, args), null);
    }

    @Override
    public void warning(String tag, Throwable t, String message, Object... args) {
        log(Log.WARN, tag, format(message, args), t);
    }

    @Override
    public void error(String tag, String message, Object... args) {
        log(Log.ERROR, tag, format(message, args), null);
    }

    @Override
    public void error(String tag, Throwable t, String message, Object... args) {
        log(Log.ERROR, tag, format(message, args), t);
    }

    @Override
    public void wtf(String tag, String message, Object... args) {
        // Printed at ASSERT priority through Log.println, the same path as every other level.
        log(Log.ASSERT, tag, format(message, args), null);

    }

    @Override
    public void wtf(String tag, Throwable t, String message, Object... args) {
        log(Log.ASSERT, tag, format(message, args), t);
    }

    private void log(int priority, String tag, String message, Throwable t) {
        // Formatting has already run in the caller even when this check drops the message.
        if (priority >= minLevel) {
            if (message == null || message.length() == 0) {
                if (t == null) {
                    // We have nothing to log
                    return;
                }
                // With no message text, the stack trace alone becomes the entry.
                message = Log.getStackTraceString(t);
            } else if (t != null) {
                message += "\n" + Log.getStackTraceString(t);
            }

            tag = shortenTag(tag);

            // Long messages are split into several entries.
            if (message.length() < 4000) {
                Log.println(priority, tag, message);
            } else {
                // Example: a 9000-character single-line message prints as three entries of 4000,
                // 4000 and 1000 characters.
                logLongMessage(priority, tag, message);
            }
        }
    }

    private void logLongMessage(int priority, String tag, String message) {
        // Split by line, then ensure each line can fit into Log's maximum length.
        for (int i = 0, length = message.length(); i < length; i++) {
            // Each line prints without its '\n': the do loop stops i on the newline and the for
            // loop's i++ steps past it, so "ab\ncd" prints "ab" then "cd", and a blank line prints
            // an empty entry.
            int newline = message.indexOf('\n', i);
            newline = newline != -1 ? newline : length;
            do {
                // Caps a chunk at 4000 characters without crossing the line's end.
                int end = Math.min(newline, i + 4000);
                Log.println(priority, tag, message.substring(i, end));
                i = end;
            } while (i < newline);
        }
    }

    private String shortenTag(String tag) {
        if (abbreviateTag) {
            String cachedTag = tagCache.get(tag);
            // A cache miss returns null, which isEmpty also catches.
            if (LoggingUtils.isEmpty(cachedTag)) {
                // Example: "alpha.beta.gamma.MyService" (26 characters) becomes
                // "a*.b*.g*.MyService"; tags of 23 characters or fewer come back unchanged.
                cachedTag = LoggingUtils.shortenTag(tag, 23);
                tagCache.put(tag, cachedTag);
            }
            tag = cachedTag;
        }
        return tag;
    }
}
