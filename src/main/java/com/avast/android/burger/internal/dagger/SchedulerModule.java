/*
 * Tells the dependency graph how to obtain a Scheduler: each call to provideScheduler creates a
 * new AndroidJobScheduler.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.android.burger.internal.scheduling.AndroidJobScheduler;
import com.avast.android.burger.internal.scheduling.Scheduler;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module providing a {@link com.avast.android.burger.internal.scheduling.Scheduler} instance.
 */
@dagger.Module
public class SchedulerModule {

    /**
     * The component wraps this binding in DoubleCheck, so within one component the method runs
     * once.
     */
    @Singleton
    @Provides
    public Scheduler provideScheduler() {
        return new AndroidJobScheduler();
    }
}
