package com.avast.android.retry.sched;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public final class RetryJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {
        // Handles only "retry-" tags and returns null for every other tag.
        if (tag.startsWith("retry-")) {
            return new RetryJob();
        }

        return null;
    }
}
