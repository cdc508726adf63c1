/*
 * Heartbeat event typed from the template {0,0,6} with the caller's type in the first slot,
 * carrying the given uptime as its threshold time.
 */
package com.avast.android.burger.event;

public class LifecycleApplicationHeartBeatEvent extends TemplateTimeBaseThresholdEvent {
    /**
     * <code>[0,0,6]</code>
     */
    public LifecycleApplicationHeartBeatEvent(int type, long uptime) {
        super(TemplateTimeBaseThresholdEvent.newBuilder().setTypes(EventUtils.withValueAt(type, templateType, 0)),
                uptime);
    }

    /**
     * <code>[0,0,6]</code>
     */
    private static final int[] templateType = {0, 0, 6};
}
