/*
 * Event base that also keeps a threshold time; events built without one get -1, which
 * EventUtils.isWithinThreshold always reports as not within threshold.
 */
package com.avast.android.burger.event;

public class TemplateTimeBaseThresholdEvent extends TemplateBurgerEvent {

    protected final long thresholdTime;

    protected TemplateTimeBaseThresholdEvent(Builder builder) {
        this(builder, -1l);
    }

    protected TemplateTimeBaseThresholdEvent(Builder builder, long thresholdTime) {
        super(builder);
        this.thresholdTime = thresholdTime;
    }

    public long getThresholdTime() {
        return thresholdTime;
    }
}
