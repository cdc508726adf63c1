/*
 * Install event typed {0,0,4} with the caller's type in the first slot, plus a referrer custom
 * param that has no value when referrer is null.
 */
package com.avast.android.burger.event;

public class LifecycleApplicationInstalledEvent extends TemplateBurgerEvent {
    /**
     * <code>[0,0,4]</code>
     */
    public LifecycleApplicationInstalledEvent(int type, String referrer) {
        super(TemplateBurgerEvent.newBuilder().setTypes(EventUtils.withValueAt(type, templateType, 0))
                .addCustomParam("referrer", referrer));
    }

    /**
     * <code>[0,0,4]</code>
     */
    private static final int[] templateType = {0, 0, 4};
}
