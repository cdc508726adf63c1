/*
 * Sends an application heartbeat event when its threshold allows it. onRunJob needs both injected
 * fields and delegates to the static sendHeartBeat, which other callers can use with their own
 * config and settings. The last send time is stored in Settings under the event's type string, and
 * checkThreshold compares it with the event's threshold time.
 */
package com.avast.android.burger.internal.scheduling;

import android.content.Context;

import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.event.EventUtils;
import com.avast.android.burger.event.LifecycleApplicationHeartBeatEvent;
import com.avast.android.burger.internal.BurgerMessageService;
import com.avast.android.burger.internal.dagger.BurgerComponent;
import com.avast.android.burger.internal.dagger.ComponentHolder;
import com.avast.android.burger.settings.Settings;
import com.avast.android.burger.util.LH;
import com.evernote.android.job.Job;

import javax.inject.Inject;

public final class HeartBeatJob extends Job {

    @Inject
    BurgerConfig mBurgerConfig;
    @Inject
    Settings mSettings;

    HeartBeatJob() {
        final BurgerComponent component = ComponentHolder.getComponent();
        if (component != null) {
            component.injectHeartBeatJob(this);
        }
    }

    @Override
    protected Result onRunJob(Params params) {
        if (mBurgerConfig == null || mSettings == null) {
            LH.log.error("Failed to run job with tag " + params.getTag() + ". DI failed.");
            return Result.FAILURE;
        }

        // The job passes strict = true to the threshold check.
        final boolean scheduled = sendHeartBeat(mBurgerConfig, mSettings, getContext(), true);
        return scheduled ? Result.SUCCESS : Result.FAILURE;
    }

    public static boolean sendHeartBeat(BurgerConfig burgerConfig, Settings settings, Context context, boolean strict) {
        boolean processed = false;
        final int prefix = burgerConfig.getProductEventTypePrefix();
        // A zero prefix means no event type can be built, so false is returned and the job reports
        // FAILURE.
        if (prefix == 0) {
            LH.log.verbose("HeartBeatJob: Prefix not set");
        } else {
            final long delay = burgerConfig.getHeartbeatInterval();
            final LifecycleApplicationHeartBeatEvent event = new LifecycleApplicationHeartBeatEvent(prefix, delay);
            final String propKey = event.getTypeString();

            if (EventUtils.checkThreshold(event.getThresholdTime(), settings.getLong(propKey), strict)) {
                BurgerMessageService.enqueueEvent(context, event);
                // The timestamp is stored after enqueueing and is later read back by
                // checkThreshold.
                settings.setLong(propKey, System.currentTimeMillis());
            } else {
                LH.eventLog.verbose("HeartBeatJob: Threshold filter - ignoring event:\n" + event.toString());
            }
            // True even when the threshold suppressed the event, so a throttled heartbeat still
            // ends the job with SUCCESS.
            processed = true;
        }
        return processed;
    }
}
