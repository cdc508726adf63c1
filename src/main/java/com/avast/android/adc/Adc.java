/*
 * Process-wide singleton that wires up the Adc component on the first successful init. init checks
 * that the Ffl2 instance is ready and builds the Dagger component, which injects the fields. It
 * then registers a retry callback, a job creator and the account receiver, and triggers a send.
 * Later calls return true without doing anything; getComponent returns null until init succeeds.
 */
package com.avast.android.adc;

import android.content.Context;

import com.avast.android.adc.api.AccountBroadcastReceiver;
import com.avast.android.adc.api.AdcSender;
import com.avast.android.adc.dagger.AbstractAdcComponent;
import com.avast.android.adc.dagger.AdcModule;
import com.avast.android.adc.dagger.DaggerAdcComponent;
import com.avast.android.adc.data.AccountStorage;
import com.avast.android.adc.sched.AdcJobCreator;
import com.avast.android.retry.Retry;
import com.avast.android.retry.RetryCallback;
import com.evernote.android.job.JobManager;

import javax.inject.Inject;

public class Adc {

    // static instance, volatile to ensure correctness of double-check locking
    private static volatile Adc instance;

    @Inject
    AdcSender mSender;

    @Inject
    AccountStorage mStorage;

    @Inject
    AccountBroadcastReceiver mAccountBroadcastReceiver;

    private AbstractAdcComponent component;

    private Adc() {
    }

    public static Adc getInstance() {
        // Double-checked locking: the outer check avoids the lock once the instance is set, and
        // the inner check stops two threads from both constructing one.
        if (instance == null) {
            synchronized (Adc.class) {
                if (instance == null) {
                    instance = new Adc();
                }
            }
        }
        return instance;
    }

    public boolean init(AdcConfig config) {
        if (component == null) {
            // Returns false unless Ffl2 is both initialized and enabled.
            if (!config.getFfl2().isEnabled() || !config.getFfl2().isInitialized()) {
                // component stays null on this path, so a later call can try again once Ffl2 is
                // ready.
                return false;
            }
            AdcModule module = new AdcModule(config);
            component = DaggerAdcComponent.builder()
                    .adcModule(module)
                    .build();
            // Must run before mSender and mAccountBroadcastReceiver are used below, since
            // injection is what fills them.
            component.injectAdc(this);

            Context applicationContext = config.getContext();
            Retry.getInstance().init(applicationContext);
            // register the send action, Retry will retry it as necessary
            Retry.getInstance().registerCallback("AdcApi#sendMessage", new RetryCallback() {
                @Override
                public boolean execute() {
                    return mSender.sendIfAllowed();
                }
            });
            JobManager.create(applicationContext).addJobCreator(new AdcJobCreator());

            mAccountBroadcastReceiver.registerReceiver();
            mSender.sendWhenReady();
            return true;
        }

        return true;
    }

    public AbstractAdcComponent getComponent() {
        return component;
    }
}
