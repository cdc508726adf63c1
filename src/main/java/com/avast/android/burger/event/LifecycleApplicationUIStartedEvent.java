/*
 * UI-start event typed {0,0,11} with the caller's type in the first slot; it keeps the default
 * threshold time of -1.
 */
package com.avast.android.burger.event;

public class LifecycleApplicationUIStartedEvent extends TemplateTimeBaseThresholdEvent {
    /**
     * <code>[0,0,11]</code>
     */
    public LifecycleApplicationUIStartedEvent(int type) {
        super(
                TemplateTimeBaseThresholdEvent.newBuilder()
                        .setTypes(EventUtils.withValueAt(type, templateType, 0)));
    }

    /**
     * <code>[0,0,11]</code>
     */
    private static final int[] templateType = {0, 0, 11};
}
