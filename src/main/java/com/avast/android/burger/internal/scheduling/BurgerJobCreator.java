/*
 * Builds a new job instance for each tag the library asks for; unknown or null tags yield null.
 */
package com.avast.android.burger.internal.scheduling;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public final class BurgerJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {
        Job job = null;
        // Switching on a null String would throw, so a null tag returns null first.
        if (tag != null) {
            switch (tag) {
                case "HeartBeatJob":
                    job = new HeartBeatJob();
                    break;
                case "DeviceInfoJob":
                    job = new DeviceInfoJob();
                    break;
                case "BurgerJob":
                    job = new BurgerJob();
                    break;
            }
        }
        return job;
    }
}
