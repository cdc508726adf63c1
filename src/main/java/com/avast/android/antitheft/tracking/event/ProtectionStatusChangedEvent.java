/*
 * Abstract base for protection status events, forwarding a category and action pair straight to
 * the tracked event constructor; subclasses fix both values.
 */
package com.avast.android.antitheft.tracking.event;

import com.avast.android.tracking.TrackedEvent;

public abstract class ProtectionStatusChangedEvent extends TrackedEvent {
    protected ProtectionStatusChangedEvent(String category, String action) {
        super(category, action);
    }
}
