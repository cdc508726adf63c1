package com.avast.android.logging;

/**
 * Interface for logging events with supplied levels and messages
 */
public interface AlfLogger {

    /**
     * Verbose level.
     *
     * @param tag     The tag under which the message is logged.
     * @param message The body of the log message.
     * @param args    Any arguments to inject into the message.
     * @see Log#v(String, String)
     */
    void verbose(String tag, String message, Object... args);

    /**
     * Verbose level with exception.
     *
     * @param tag     The tag under which the message is logged.
     * @param t       An exception to log.
     * @param message The body of the log message.
     * @param args    Any arguments to inject into the message.
     * @see Log#v(String, String, Throwable)
     */
    void verbose(String tag, Throwable t, String message, Object... args);

    /**
     * Debug level.
     *
     * @param tag     The tag under which the message is logged.
     * @param message The body of the log message.
     * @param args    Any arguments to inject into the message.
     * @see Log#d(String, String)
     */
    void debug(String tag, String message, Object... args);

    /**
     * Debug level with exception.
     *
     * @param tag     The tag under which the message is logged.
     * @param t       An exception to log.
     * @param message The body of the log message.
     * @param args    Any arguments to inject into the message.
     * @see Log#d(String, String, Throwable)
     */
    void debug(String tag, Throwable t, String message, Object... args);

    /**
     * Info level.
     *
     * @param tag     The tag under which the message is logged.
     * @param message The body of the log message.
     * @param args    Any arguments to inject into the message.
     * @see Log#i(String, String)
     */
    void info(String tag, String message, Object... args);

    /**
     * Info level with exception.
     *
     * @param tag     The tag under which the message is logged.
     * @param t       An exception to log.
     * @param message The body of the log message.
     * @param args    Any arguments to inject into the message.
     * @see Log#i(String, String, Throwable)
     */
    void info(String tag, Throwable t, String message, Object... args);

    /**
     * Warning level.
     *
     * @param tag     The tag under which the message is logged.
     * @param message The body of the log message.
     * @param args    Any arguments to inject into the message.
     * @see Log#w(String, String)
     */
    void warning(String tag, String message, Object... args);

    /**
     * Warning level with exception.
     *
     * @param tag     The tag under which the message is logged.
     * @param t       An exception to log.
     * @param message The body of the log message.
     * @param args    Any arguments to inject into the message.
     * @see Log#w(String, String, Throwable)
     */
    void warning(String tag, Throwable t, String message, Object... args);

    /**
     * Error level.
     *
     * @param tag     The tag under which the message is logged.
     * @param message The body of the log message.
     * @param args    Any arguments to inject into the message.
     * @see Log#e(String, String)
     */
    void error(String tag, String message, Object... args);

    /**
     * Error level with exception.
     *
     * @param tag     The tag under which the message is logged.
     * @param t       An exception to log.
     * @param message The body of the log message.
     * @param args    Any arguments to inject into the message.
     * @see Log#e(String, String, Throwable)
     */
    void error(String tag, Throwable t, String message, Object... args);

    /**
     * What a Terrible Failure level.
     *
     * @param tag     The tag under which the message is logged.
     * @param message The body of the log message.
     * @param args    Any arguments to inject into the message.
     * @see Log#wtf(String, String)
     */
    void wtf(String tag, String message, Object... args);

    /**
     * What a Terrible Failure level with exception.
     *
     * @param tag     The tag under which the message is logged.
     * @param t       An exception to log.
     * @param message The body of the log message.
     * @param args    Any arguments to inject into the message.
     * @see Log#wtf(String, Throwable)
     */
    void wtf(String tag, Throwable t, String message, Object... args);
}
