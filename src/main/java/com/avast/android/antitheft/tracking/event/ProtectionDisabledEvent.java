/*
 * Tracked event with category "protection" and action "disabled".
 */
package com.avast.android.antitheft.tracking.event;

public class ProtectionDisabledEvent extends ProtectionStatusChangedEvent {
    public ProtectionDisabledEvent() {
        super("protection", "disabled");
    }
}
