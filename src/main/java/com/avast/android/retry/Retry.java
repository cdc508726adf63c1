package com.avast.android.retry;

import android.content.Context;

import com.avast.android.retry.sched.RetryJobCreator;
import com.avast.android.retry.sched.Scheduler;
import com.evernote.android.job.JobManager;

import java.util.HashMap;

import retrofit.RetrofitError;

/**
 * Process-wide registry of retry callbacks keyed by tag, plus the scheduler that posts the retry
 * jobs.
 */
public final class Retry {

    private static volatile Retry instance;

    private final HashMap<String, RetryCallback> callbacks = new HashMap<>();
    private Scheduler scheduler;

    private Retry() {
    }

    public static Retry getInstance() {
        if (instance == null) {
            synchronized (Retry.class) {
                if (instance == null) {
                    instance = new Retry();
                }
            }
        }

        return instance;
    }

    /**
     * Must run before scheduleRetry, because until then the scheduler is null.
     */
    public void init(Context context) {
        if (scheduler == null) {
            // init is idempotent, repeated calls do nothing
            scheduler = new Scheduler(context);
            // Lets the JobManager build RetryJob instances for "retry-" tags.
            JobManager.create(context).addJobCreator(new RetryJobCreator());
        }
    }

    public void registerCallback(String tag, RetryCallback callback) {
        // Registering the same tag again replaces the earlier callback.
        callbacks.put(tag, callback);
    }

    public void scheduleRetry(RetrofitError error, String tag, int delay, int maxAttempts) {
        // Fails early, because RetryJob looks the callback up by this same tag when it runs.
        if (!callbacks.containsKey(tag)) {
            throw new IllegalArgumentException("There is no callback for this tag");
        }

        scheduler.reschedule(error, tag, delay, maxAttempts);
    }

    public RetryCallback getCallback(String tag) {
        return callbacks.get(tag);
    }
}
