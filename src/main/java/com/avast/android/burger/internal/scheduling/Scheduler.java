/*
 * Schedules recurring or one-off jobs by tag, and reports whether a tag is scheduled.
 */
package com.avast.android.burger.internal.scheduling;

public interface Scheduler {

    void schedule(long delay, String tag);
    void scheduleOneOff(String tag);
    boolean isScheduled(String tag);

}
