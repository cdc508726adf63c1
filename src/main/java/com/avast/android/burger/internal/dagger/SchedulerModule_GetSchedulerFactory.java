/*
 * Adapts SchedulerModule.provideScheduler to the Factory interface, calling the module on every
 * get(); the component adds caching by wrapping this factory in DoubleCheck.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.android.burger.internal.scheduling.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerModule_GetSchedulerFactory implements Factory<Scheduler> {
  private final SchedulerModule module;

  public SchedulerModule_GetSchedulerFactory(SchedulerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Scheduler get() {  
    // A null scheduler from the module fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(SchedulerModule module) {  
    return new SchedulerModule_GetSchedulerFactory(module);
  }
}
