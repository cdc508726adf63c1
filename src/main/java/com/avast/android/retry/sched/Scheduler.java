package com.avast.android.retry.sched;

import android.content.Context;

import com.avast.android.retry.data.State;
import com.avast.android.retry.util.LH;
import com.evernote.android.job.JobRequest;

import java.util.List;
import java.util.Locale;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

/**
 * Decides whether and when a failed request is retried, and posts the retry job.
 */
public final class Scheduler {

    private final Context context;

    public Scheduler(Context context) {
        this.context = context;
    }

    public void reschedule(RetrofitError error, String tag, int delay, int maxAttempts) {
        int currentAttempt = State.getInstance(context).getAttempts(tag);
        // Attempts count from 0. With maxAttempts 3, the calls seeing 0, 1 and 2 schedule a job
        // and the next one stops.
        if (currentAttempt < maxAttempts) {
            Integer retryDelay = computeBackoff(error, currentAttempt, delay);
            if (retryDelay != null) {
                // The count goes up only when a job is actually scheduled, so errors that are not
                // retried use up no attempt.
                State.getInstance(context).setAttempts(tag, currentAttempt + 1);
                scheduleJob(retryDelay, tag);
                LH.logger.verbose("Retry request scheduled in min " + (computeDelay(retryDelay) / 1000) + " seconds, max " + retryDelay + " seconds.");
            } else {
                LH.logger.verbose("Unable to set retry for " + error.getKind() + " " + error.getMessage());
            }
        } else {
            LH.logger.verbose("Maximum attempts (" + maxAttempts + ") reached, not rescheduling.");
            // The next failure of the caller starts a new round of attempts.
            State.getInstance(context).setAttempts(tag, 0);
        }
    }

    private void scheduleJob(int delay, String tag) {
        // The job may run between 2/3 of the delay and the full delay, both in ms, and only with a
        // connected network.
        new JobRequest.Builder("retry-" + tag)
                .setExecutionWindow(computeDelay(delay), delay * 1000)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setPersisted(true)
                .setRequiresCharging(false)
                .build().schedule();
    }

    /**
     * Minimum interval of the retry job.
     * Returning 2/3 of delay seconds in milliseconds.
     */
    private long computeDelay(long delay) {
        // The division is integer division done first. Delay 10 s gives 2 * 3 * 1000 = 6000 ms,
        // and delay 1 s gives 0.
        return 2 * (delay / 3) * 1000;
    }

    /*
    * The backoff is computed as:
    * 1) the Retry-After header value,
    *    if not present, the default delay X is used
    *    backoffTime = X
    * 2) multiplied by the exponential factor 2^n where n = attempt
    */
    Integer computeBackoff(RetrofitError error, int attempt, int defaultDelay) {
        Response response = error.getResponse();
        Integer delay = null;

        // Only 5xx responses and network errors are retried. Any other error returns null and
        // nothing is scheduled.
        if ((response != null && response.getStatus() >= 500) || error.getKind() == RetrofitError.Kind.NETWORK) {
            // compute delay for 5xx or network error
            Integer retryAfter = getRetryAfterSeconds(response);
            delay = retryAfter != null ? retryAfter : defaultDelay;
            // For example, Retry-After 10 at attempt 2 gives 10 * 4 = 40 s. With no header and
            // default 30, attempt 0 gives 30 s.
            delay = delay * (int) Math.round(Math.pow(2, attempt));
        }

        return delay;
    }

    private Integer getRetryAfterSeconds(Response response) {
        // A network error has no response, so the default delay is used.
        if (response != null) {
            // header "Retry-After"
            final String HEADER_NAME = "retry-after";
            List<Header> headers = response.getHeaders();

            for (Header header : headers) {
                // Names are matched case-insensitively and the first match wins. Locale.US keeps
                // the lowercasing independent of the device locale.
                if (header.getName().toLowerCase(Locale.US).equals(HEADER_NAME)) {
                    // The value must be whole seconds. Anything else, such as an HTTP-date,
                    // falls back to the default delay.
                    try {
                        return Integer.parseInt(header.getValue());
                    } catch (NumberFormatException e) {
                        return null;
                    }
                }
            }
        }

        return null;
    }
}
