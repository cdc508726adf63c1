package com.avast.android.retry.sched;

import com.avast.android.retry.Retry;
import com.avast.android.retry.RetryCallback;
import com.avast.android.retry.data.State;
import com.avast.android.retry.util.LH;
import com.evernote.android.job.Job;

/**
 * Runs one retry. The job tag is "retry-" followed by the tag the callback was registered under.
 */
public final class RetryJob extends Job {

    @Override
    protected Result onRunJob(Params params) {
        final String tag = params.getTag();

        if (tag.startsWith("retry-")) {
            // Removing the prefix gives back the tag used in Retry.registerCallback.
            final String realTag = tag.substring("retry-".length());
            LH.logger.verbose("Retrying request");

            final RetryCallback callback = Retry.getInstance().getCallback(realTag);
            boolean success = callback.execute();
            // Success resets the count. After a failure the attempts are kept, so the maxAttempts
            // limit in Scheduler still applies.
            if (success) {
                // clear attempts if succeeded
                State.getInstance(getContext()).setAttempts(realTag, 0);
            }
            return Result.SUCCESS;
        }

        return Result.FAILURE;
    }
}
