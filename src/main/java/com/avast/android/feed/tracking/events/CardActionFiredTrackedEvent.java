/*
 * Builds a tracked event with the fixed action "card_tapped" from the caller's category, label and
 * numeric value.
 */
package com.avast.android.feed.tracking.events;

import com.avast.android.tracking.TrackedEvent;

public class CardActionFiredTrackedEvent extends TrackedEvent {

    public CardActionFiredTrackedEvent(String category, String label, Long value) {
        super(category, "card_tapped", label, value);
    }
}
