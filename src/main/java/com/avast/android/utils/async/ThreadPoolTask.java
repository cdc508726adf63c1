package com.avast.android.utils.async;

import android.os.AsyncTask;
import android.os.Build;

/**
 * Extend this class to parallelize work. Task will be run in the default internal thread pool.
 * Useful for running more async tasks in parallel.
 */
public abstract class ThreadPoolTask extends AsyncTask<Void, Void, Void> {

    @Override
    protected Void doInBackground(Void... params) {
        runWork();
        return null;
    }

    /**
     * Override this method with the background work.
     */
    public abstract void runWork();

    public void startTask() {

        // executeOnExecutor needs API 11. The thread pool lets several tasks run in parallel
        // instead of queuing one behind another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            execute();
        }
    }
}
