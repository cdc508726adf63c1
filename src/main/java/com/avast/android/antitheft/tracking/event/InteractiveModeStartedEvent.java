/*
 * Tracking event for the start of interactive mode, passing a fixed numeric code to its UI-started
 * lifecycle parent.
 */
package com.avast.android.antitheft.tracking.event;

import com.avast.android.burger.event.LifecycleApplicationUIStartedEvent;

public class InteractiveModeStartedEvent extends LifecycleApplicationUIStartedEvent {
    public InteractiveModeStartedEvent() {
        super(31);
    }
}
