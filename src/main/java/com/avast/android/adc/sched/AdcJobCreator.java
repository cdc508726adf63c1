/*
 * Returns a new AdcJob for the job tag "adc" and null for every other tag.
 */
package com.avast.android.adc.sched;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public class AdcJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {
        return "adc".equals(tag) ? new AdcJob() : null;
    }
}
