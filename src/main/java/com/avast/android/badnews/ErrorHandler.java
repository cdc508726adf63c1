/*
 * Installs this singleton in front of whatever default uncaught-exception handler was registered
 * before. install saves that previous handler, and each uncaught throwable is reported to BadNews
 * as an uncaught exception, then passed on.
 */
package com.avast.android.badnews;

import android.annotation.SuppressLint;

@SuppressLint("NewApi")
class ErrorHandler implements Thread.UncaughtExceptionHandler {

    private static ErrorHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static synchronized ErrorHandler getInstance() {
        if (instance == null) {
            instance = new ErrorHandler();
        }
        return instance;
    }

    private ErrorHandler() {
    }

    void install() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            BadNews.reportUncaught(e);
        } catch (Throwable t1) {
            // ignore, can't do anything better
        }

        // Forwarding keeps the platform's normal crash behaviour; it relies on install having
        // stored the previous handler.
        defaultHandler.uncaughtException(t, e);
    }
}
