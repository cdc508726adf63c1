/*
 * Configuration-change event typed {0,0,12}, where the new configuration type replaces the first
 * slot instead of being sent as a param.
 */
package com.avast.android.burger.event;

public class LifecycleConfigurationChangedEvent extends TemplateBurgerEvent {
    /**
     * <code>[0,0,12]</code>
     */
    public LifecycleConfigurationChangedEvent(int newConfigurationType) {
        super(TemplateBurgerEvent.newBuilder().setTypes(EventUtils.withValueAt(newConfigurationType, templateType, 0)));
    }

    /**
     * <code>[0,0,12]</code>
     */
    private static final int[] templateType = {0, 0, 12};
}
