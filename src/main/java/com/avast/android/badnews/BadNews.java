package com.avast.android.badnews;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.badnews.logging.InternalAppLog;
import com.avast.android.badnews.proto.BadNewsProto;
import com.avast.android.shepherd.Shepherd;
import com.google.protobuf.ByteString;

import java.util.EnumSet;
import java.util.HashMap;

/**
 * Main class for avast! BadNews crash handling library.
 */
public class BadNews {

    /**
     * List of apps from avast! family which are supported by this interface, each mapped to its Shepherd app.
     */
    public enum App {
        MOBILE_SECURITY(Shepherd.App.MOBILE_SECURITY, "avast! Mobile Security"),
        ANTI_THEFT(Shepherd.App.ANTI_THEFT, "avast! Anti-Theft"),
        BACKUP(Shepherd.App.BACKUP, "avast! Backup"),
        SECURELINE(Shepherd.App.SECURELINE, "avast! SecureLine"),
        BATTERY_SAVER(Shepherd.App.BATTERY_SAVER, "avast! BatterySaver"),
        INSTALLER(Shepherd.App.INSTALLER, "avast! Installer"),
        DOWNLOAD_MANAGER(Shepherd.App.DOWNLOAD_MANAGER, "avast! Download manager"),
        RANSOMWARE_REMOVAL(Shepherd.App.RANSOMWARE_REMOVAL, "avast! Ransomware Removal"),
        CLEANER(Shepherd.App.CLEANER, "Avast Cleaner"),
        PASSWORD_MANAGER(Shepherd.App.PASSWORD_MANAGER, "Avast Password Manager"),
        WIFI_FINDER(Shepherd.App.WIFI_FINDER, "Avast Wifi Finder"),
        MOBILE_SECURITY5(Shepherd.App.MOBILE_SECURITY5, "avast! Mobile Security 5+"),
        APP_LOCKING(Shepherd.App.APP_LOCKING, "Avast AppLocking");

        /**
         * Filled once at class load, keyed by each constant's Shepherd app; if two constants
         * shared a Shepherd app, only the later one would remain.
         */
        private static final HashMap<Shepherd.App, App> lookup = new HashMap<>();

        static {
            for (App app : EnumSet.allOf(App.class)) {
                lookup.put(app.getShepherdApp(), app);
            }
        }

        private final Shepherd.App shepherdApp;
        private final String displayName;

        App(Shepherd.App shepherdApp, String displayName) {
            this.shepherdApp = shepherdApp;
            this.displayName = displayName;
        }

        protected final Shepherd.App getShepherdApp() {
            return shepherdApp;
        }
    }

    /**
     * Holds the application context rather than the caller's, so reporting never keeps an Activity
     * alive.
     */
    private static Context appContext;
    private static boolean useSandbox = false;
    private static volatile boolean initialized = false;

    private static BadNewsUploadThread uploadThread;

    /**
     * Initializes avast! badnews crash handling library, that catches all uncaught exceptions and send them to backend. Besides the automatic
     * handling of uncaught exceptions, any of the other reporting methods can be called directly.
     *
     * @param app     Calling application ID, passed to Shepherd.
     * @param context A context of the app.
     * @param params  Optional extras; may enable the sandbox streamback backend. May be null.
     */
    public static synchronized void init(App app, Context context, Bundle params) {
        // Checked on every call, even after initialization, so a null context always fails fast.
        if (context == null) {
            throw new RuntimeException("Context can't be null");
        }

        // Only the first call takes effect; later calls with a different app or params are
        // ignored.
        if (!initialized) {
            appContext = context.getApplicationContext();

            if (params != null) {
                useSandbox = params.getBoolean("intent.extra.common.USE_SANDBOX_STREAMBACK", false);
            }

            // The consumer thread must exist before anything can reach report(), because report()
            // enqueues without checking it.
            uploadThread = new BadNewsUploadThread(appContext);
            uploadThread.start();

            // Shepherd must be initialized here because report() reads Shepherd.getParams() for
            // every entry.
            Shepherd.init(app.getShepherdApp(), appContext, null);

            InternalAppLog.initialize(context);

            // install uncaught exceptions handler
            ErrorHandler.getInstance().install();

            // Set last, so report() drops everything until every step above has finished,
            // including exceptions caught by the handler.
            initialized = true;
        }
    }

    /**
     * Reports Uncaught exception. This method is normally called automatically by library, but app can send it directly.
     *
     * @param uncaughtException Uncaught exception
     */
    public static void reportUncaught(Throwable uncaughtException) {
        report(BadNewsProto.BadNews.BadNewsType.UNCAUGHT_EXCEPTION, null, uncaughtException);
    }

    /**
     * Reports critical error, when either message or throwable must be provided.
     *
     * @param message   message
     * @param exception exception
     */
    public static void reportError(String message, Throwable exception) {
        report(BadNewsProto.BadNews.BadNewsType.ERROR, message, exception);
    }

    /**
     * Reports warning, when either message or throwable must be provided.
     *
     * @param message   message
     * @param exception exception
     */
    public static void reportWarning(String message, Throwable exception) {
        report(BadNewsProto.BadNews.BadNewsType.WARNING, message, exception);
    }

    /**
     * Reports failed assertion, when either message or throwable must be provided.
     *
     * @param message   message
     * @param exception exception
     */
    public static void reportAssert(String message, Throwable exception) {
        report(BadNewsProto.BadNews.BadNewsType.ASSERT, message, exception);
    }

    /**
     * (Extended) Reports badnews using given arguments.
     *
     * @param badNewsType one of UNCAUGHT_EXCEPTION, ERROR, WARNING or ASSERT
     * @param message     message
     * @param throwable   throwable
     */
    private static void report(BadNewsProto.BadNews.BadNewsType badNewsType, String message, Throwable throwable) {
        // A report with a null or empty message and no throwable is silently dropped, as is any
        // report made before init().
        if (!TextUtils.isEmpty(message) || throwable != null) {
            if (initialized) {
                BadNewsProto.BadNews.Builder badNews = BadNewsProto.BadNews.newBuilder();
                badNews.setType(badNewsType);

                if (throwable != null) {
                    Throwable t = throwable;
                    // Walks the cause chain and adds one holder per throwable, outermost first.
                    do {
                        BadNewsProto.ExceptionHolder.Builder exceptionHolder = BadNewsProto.ExceptionHolder.newBuilder();
                        String exMsg = t.getMessage();
                        String exClassName = t.getClass().getName();
                        // The class name field carries the class plus message, e.g.
                        // "java.lang.IllegalStateException: bad state"; the message field carries
                        // the stack trace.
                        if (exMsg != null)
                            exceptionHolder.setClassName(ByteString.copyFromUtf8(exClassName + ": " + exMsg));
                        else
                            exceptionHolder.setClassName(ByteString.copyFromUtf8(exClassName));

                        StackTraceElement[] stes = t.getStackTrace();
                        StringBuilder exMessageTemp = new StringBuilder();
                        // One frame per line, each followed by a newline, so a trace of three
                        // frames ends with a newline.
                        for (int i = 0; i < stes.length; ++i) {
                            exMessageTemp.append(stes[i].toString());
                            exMessageTemp.append("\n");
                        }
                        exceptionHolder.setMessage(ByteString.copyFromUtf8(exMessageTemp.toString()));
                        badNews.addExceptions(exceptionHolder);
                    } while ((t = t.getCause()) != null);
                }
                // An empty message is still stored when a throwable is present.
                if (message != null) {
                    badNews.setMessage(ByteString.copyFromUtf8(message));
                }

                badNews.setParams(Shepherd.getParamsProto());
                badNews.setLineNumber(1);
                badNews.setTimestamp(System.currentTimeMillis());

                // upload in another thread to avoid blocking UI etc...
                uploadThread.enqueue(badNews.build());
            }
        }
    }

    /**
     * Fixed by the first init() call; read by the upload thread for every batch.
     */
    static boolean isSandbox() {
        return useSandbox;
    }
}
