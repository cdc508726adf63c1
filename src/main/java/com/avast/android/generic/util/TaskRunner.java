package com.avast.android.generic.util;

import android.os.AsyncTask;

/**
 * Runs background tasks side by side, not one after another as AsyncTask.execute does.
 */
public class TaskRunner {

    @SafeVarargs
    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
