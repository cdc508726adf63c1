/*
 * Gives access to the Burger instance and a single entry point for sending threshold events to it.
 */
package com.avast.android.antitheft.tracking;

import com.avast.android.burger.Burger;
import com.avast.android.burger.event.TemplateTimeBaseThresholdEvent;

/**
 * Provider for Burger in {@link AnalyticsModule}
 */
public interface BurgerProvider {
    Burger getBurger();

    void trackEvent(TemplateTimeBaseThresholdEvent event);
}
