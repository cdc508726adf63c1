package com.avast.android.adc.sched;

import com.avast.android.adc.Adc;
import com.avast.android.adc.api.AdcSender;
import com.avast.android.adc.dagger.AbstractAdcComponent;
import com.avast.android.adc.util.LH;
import com.evernote.android.job.Job;

import javax.inject.Inject;

/**
 * Dependencies are injected when the job runs, not at construction, since the component may still
 * be null then.
 */
public class AdcJob extends Job {

    @Inject
    AdcSender mAdcSender;

    @Override
    protected Result onRunJob(Params params) {
        LH.logger.verbose("Starting periodic update");

        AbstractAdcComponent adcComponent = Adc.getInstance().getComponent();
        if (adcComponent == null) {
            // With no component, the job is rescheduled while the failure count is at most 1 and fails
            // after that.
            return params.getFailureCount() > 1 ? Result.FAILURE : Result.RESCHEDULE;
        } else {
            adcComponent.injectAdcJob(this);
            mAdcSender.sendIfAllowed();
            return Result.SUCCESS;
        }
    }
}
