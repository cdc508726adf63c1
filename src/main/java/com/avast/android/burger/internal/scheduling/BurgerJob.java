/*
 * Sends queued data in the background. onRunJob checks connectivity, calls
 * DataSenderHelper.sendQueued, maps its return code to a job result and a telemetry log line, then
 * updates Settings and turns AutoSenderBroadcastReceiver on or off. Dependencies are injected from
 * ComponentHolder in the constructor and injected again at run time if they are still missing.
 * timeUntil and isExpired derive a delay and staleness from a last-run time, such as the one
 * Settings.getBurgerJob returns. Success disables the receiver; a reschedule enables it once the
 * last run is more than STALE_THRESHOLD old.
 */
package com.avast.android.burger.internal.scheduling;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.avast.android.burger.event.ClientTelemetryEvent;
import com.avast.android.burger.internal.AutoSenderBroadcastReceiver;
import com.avast.android.burger.internal.dagger.BurgerComponent;
import com.avast.android.burger.internal.dagger.ComponentHolder;
import com.avast.android.burger.internal.server.DataSenderHelper;
import com.avast.android.burger.settings.Settings;
import com.avast.android.burger.util.LH;
import com.avast.android.utils.device.NetworkUtils;
import com.evernote.android.job.Job;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class BurgerJob extends Job {

    public static final long INTERVAL = TimeUnit.HOURS.toMillis(1L);
    /**
     * 1 h + 12 h = 13 h after the last successful run.
     */
    private static final long STALE_THRESHOLD = BurgerJob.INTERVAL + TimeUnit.HOURS.toMillis(12);

    @Inject
    DataSenderHelper mHelper;
    @Inject
    Settings mSettings;

    BurgerJob() {
        injectDependencies();
    }

    private void injectDependencies() {
        final BurgerComponent component = ComponentHolder.getComponent();
        if (component != null) {
            component.injectBurgerJob(this);
        }
    }

    /**
     * With delay 3600000: lastRun = now-1000000 returns 2600000; lastRun = now-5000000 returns
     * 3600000 - (5000000 % 3600000) = 2200000, the time to the next whole interval after lastRun;
     * landing exactly on now returns 1 instead of a full delay.
     */
    public static long timeUntil(long delay, long lastRun) {
        final long now = System.currentTimeMillis();
        final long overdue = lastRun + delay;
        if (overdue > now) {
            return overdue - now;
        } else {
            return overdue == now ? 1 : delay - (now - lastRun) % delay;
        }
    }

    public static boolean isExpired(long lastSuccessfulRunTime) {
        // Strictly later: at exactly 13 h the run is not yet expired.
        return System.currentTimeMillis() > lastSuccessfulRunTime + STALE_THRESHOLD;
    }

    /**
     * Writes the component state only when it differs, and DONT_KILL_APP keeps the app process
     * alive during the change.
     */
    public static void setAutoSenderEnabled(Context context, boolean enabled) {
        final ComponentName receiver = new ComponentName(context, AutoSenderBroadcastReceiver.class);
        final PackageManager pm = context.getPackageManager();
        final int setting = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;

        if (pm.getComponentEnabledSetting(receiver) != setting) {
            pm.setComponentEnabledSetting(receiver, setting, PackageManager.DONT_KILL_APP);
        }
    }

    @SuppressFBWarnings(
            value = "SF_SWITCH_FALLTHROUGH",
            justification = "Fallthrough is intended")
    @Override
    protected Result onRunJob(Params params) {
        // The component may have been null when the constructor ran, so injection is tried once
        // more before the job gives up with FAILURE.
        if (mHelper == null || mSettings == null) {
            injectDependencies();
            if (mHelper == null || mSettings == null) {
                LH.log.verbose("DI failed. " + toString());
                return Result.FAILURE;
            }
        }

        final Context context = getContext();

        Result result = null;
        // When offline, nothing is sent and the job is rescheduled; telemetry code 1 is logged
        // only if the last run is stale.
        if (!NetworkUtils.isConnected(context)) {
            if (isExpired(mSettings.getBurgerJob())) {
                logTelemetry(1);
            }
            result = Result.RESCHEDULE;
        }

        if (result == null) {
            // Stays RESCHEDULE unless the return code is 1 to 4.
            result = Result.RESCHEDULE;
            final int retCode = mHelper.sendQueued();
            // Codes 1-4 end the run as a success, the others reschedule it
            switch (retCode) {
                case 1:
                case 2:
                case 3:
                    result = Result.SUCCESS;
                    break;
                // Codes 4 to 10 log telemetry values 2 to 8 (code minus 2); unknown codes log 0.
                case 4:
                    logTelemetry(2);
                    result = Result.SUCCESS;
                    break;
                case 5:
                    logTelemetry(3);
                    break;
                case 6:
                    logTelemetry(4);
                    break;
                case 7:
                    logTelemetry(5);
                    break;
                case 8:
                    logTelemetry(6);
                    break;
                case 9:
                    logTelemetry(7);
                    break;
                case 10:
                    logTelemetry(8);
                    break;
                default:
                    logTelemetry(0);
                    break;
            }
        }

        switch (result) {
            case SUCCESS:
                // A windowed run started by schedule restarts the whole cycle, while an exact
                // one-off run from scheduleOneOff calls restartBurgerJob.
                if (!params.isExact()) {
                    mSettings.restartBurgerJobCycle();
                } else {
                    mSettings.restartBurgerJob();
                }
                setAutoSenderEnabled(context, false);
                break;
            case RESCHEDULE:
                if (isExpired(mSettings.getBurgerJob())) {
                    setAutoSenderEnabled(context, true);
                }
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * Only writes a verbose log line built from the event's string form.
     */
    private void logTelemetry(int errorCode) {
        LH.log.verbose("bJR: " + ClientTelemetryEvent.withValue(errorCode).toString());
    }
}
