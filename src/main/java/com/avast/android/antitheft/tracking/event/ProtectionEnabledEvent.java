/*
 * Tracked event with category "protection" and action "enabled".
 */
package com.avast.android.antitheft.tracking.event;

public class ProtectionEnabledEvent extends ProtectionStatusChangedEvent {
    public ProtectionEnabledEvent() {
        super("protection", "enabled");
    }
}
