/*
 * Turns job tags into android-job JobRequests. schedule builds persisted recurring or windowed
 * requests, scheduleOneOff builds exact or short-window one-off runs, and isScheduled checks for
 * non-exact requests under a tag. The constructor starts a background task that reads a system
 * property into logDelay. Only the DeviceInfoJob branch of scheduleOneOff reads that field, and it
 * uses the windowed request while the field is still null.
 */
package com.avast.android.burger.internal.scheduling;

import android.text.TextUtils;

import com.avast.android.burger.util.LH;
import com.avast.android.utils.async.ThreadPoolTask;
import com.avast.android.utils.device.DeviceUtils;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Singleton
public final class AndroidJobScheduler implements Scheduler {

    /**
     * Null means no override; it is set only when the property is non-empty and all digits, and
     * stays null if Long.valueOf throws, e.g. on a 20-digit value.
     */
    private Long logDelay;

    public AndroidJobScheduler() {
        new ThreadPoolTask() {
            @Override
            public void runWork() {
                final String delay = DeviceUtils.getSystemProperties().get("log.avast.delay.deviceinfo");
                try {
                    if(!TextUtils.isEmpty(delay) && TextUtils.isDigitsOnly(delay)) {
                        logDelay = Long.valueOf(delay);
                    }
                } catch (Exception e) {
                    logDelay = null;
                }
            }
        }.startTask();
    }

    /**
     * Limits value to [min, max] and logs which bound was applied, e.g. a heartbeat interval of
     * 30000 with min 60000 becomes 60000.
     */
    private static long clamp(long value, long min, long max, String what) {
        final long clamped;
        if (value < min) {
            LH.log.debug("%s is out of range of [%d, %d] (too low). Using minimum. Check configuration", what, min, max);
            clamped = min;
        } else if (value > max) {
            LH.log.debug("%s is out of range of [%d, %d] (too high). Using maximum. Check configuration", what, min, max);
            clamped = max;
        } else {
            clamped = value;
        }
        return clamped;
    }

    @Override
    public void schedule(long interval, String tag) {
        LH.log.verbose("sRJ: %d, %s", interval, tag);
        switch (tag) {
            case "BurgerJob": {
                // Interval 0 clamps to 1 ms, giving a window of [1, 3600001] ms with a connected
                // network and a one-hour linear backoff.
                final long delay = clamp(interval, 1L, Long.MAX_VALUE, "interval");
                createBuilder(tag)
                        .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                        .setExecutionWindow(delay, delay + BurgerJob.INTERVAL)
                        .setBackoffCriteria(TimeUnit.HOURS.toMillis(1), JobRequest.BackoffPolicy.LINEAR)
                        .build()
                        .schedule();
                break;
            }
            case "HeartBeatJob": {
                // The heartbeat period is at least one minute.
                final long period = clamp(interval, 60000L, Long.MAX_VALUE, "interval");
                createBuilder(tag)
                        .setPeriodic(period)
                        .build()
                        .schedule();
                break;
            }
            // Unknown tags are ignored without logging.
            default:
                break;
        }
    }

    /**
     * Requests survive reboots, and setUpdateCurrent makes a request with the same tag update the
     * existing one instead of adding another.
     */
    private JobRequest.Builder createBuilder(String tag) {
        return new JobRequest.Builder(tag).setPersisted(true).setUpdateCurrent(true);
    }

    @Override
    public void scheduleOneOff(String tag) {
        LH.log.verbose("sIJ: %s", tag);
        switch (tag) {
            case "HeartBeatJob":
                // Exact run after 100 ms, not persisted.
                new JobRequest.Builder("HeartBeatJob")
                        .setExact(100L)
                        .setUpdateCurrent(true)
                        .build()
                        .schedule();
                break;
            case "BurgerJob":
                // The exact flag set here is what BurgerJob.onRunJob reads through params.isExact,
                // and it is also what isScheduled skips.
                new JobRequest.Builder("BurgerJob")
                        .setExact(1L)
                        .setPersisted(true)
                        .setUpdateCurrent(true)
                        .build()
                        .schedule();
                break;
            case "DeviceInfoJob":
                if (logDelay != null) {
                    // Property "5000" gives an exact run after 5 s; "900000" clamps to 600000 (10
                    // minutes); "0" clamps to 1 ms.
                    new JobRequest.Builder("DeviceInfoJob").setExact(clamp(logDelay, 1L, TimeUnit.MINUTES.toMillis(10), "DeviceInfoJob")).build().schedule();
                } else {
                    // Without the property, the job runs within 1 to 10 minutes and retries with a
                    // 10-second linear backoff.
                    new JobRequest.Builder("DeviceInfoJob")
                            .setExecutionWindow(TimeUnit.MINUTES.toMillis(1), TimeUnit.MINUTES.toMillis(10))
                            .setBackoffCriteria(TimeUnit.SECONDS.toMillis(10), JobRequest.BackoffPolicy.LINEAR)
                            .setUpdateCurrent(true)
                            .build()
                            .schedule();
                }
                break;
            default:
                LH.log.debug("Unknown tag for scheduling");
        }
    }

    @Override
    public boolean isScheduled(String tag) {
        final Set<JobRequest> jobRequests = JobManager.instance().getAllJobRequestsForTag(tag);
        if (jobRequests.isEmpty()) {
            return false;
        }
        // True when at least one request for the tag is not exact (the exact ones are the one-off runs).
        switch (jobRequests.size()) {
            // With one request, checks it directly; this gives the same answer as the loop below.
            case 1:
                return !jobRequests.toArray(new JobRequest[1])[0].isExact();
            default:
            {
                for (JobRequest request : jobRequests) {
                    if (!request.isExact()) {
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
