/*
 * Schedules the periodic job tagged "adc", the tag AdcJobCreator turns into an AdcJob. Its period
 * comes from the config's expiration seconds. The request is built and scheduled inside a
 * ThreadPoolTask rather than directly in the caller.
 */
package com.avast.android.adc.sched;

import com.avast.android.adc.AdcConfig;
import com.avast.android.adc.util.LH;
import com.avast.android.utils.async.ThreadPoolTask;
import com.evernote.android.job.JobRequest;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PeriodicUpdateManager {

    /**
     * Seconds between runs, read once in the constructor, so a later config change does not alter
     * an existing manager.
     */
    private final long updateIntervalSeconds;

    @Inject
    public PeriodicUpdateManager(AdcConfig config) {
        updateIntervalSeconds = config.getExpirationSeconds();
    }

    public void scheduleUpdate() {
        new ThreadPoolTask() {

            @Override
            public void runWork() {
                // The period is converted from seconds to milliseconds for the builder, e.g. 3600
                // seconds becomes a period of 3,600,000 ms.
                new JobRequest.Builder("adc").setRequiresCharging(true)
                        .setPeriodic(TimeUnit.SECONDS.toMillis(updateIntervalSeconds))
                        // Require an internet connection
                        .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                        .setRequirementsEnforced(false)
                        .build()
                        .schedule();

                // Logged only after schedule() returns, so it is absent if building or scheduling
                // threw.
                LH.logger.verbose("Periodic update scheduled");
            }
        }.startTask();
    }
}
