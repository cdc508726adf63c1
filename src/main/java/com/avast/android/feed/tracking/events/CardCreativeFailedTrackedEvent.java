package com.avast.android.feed.tracking.events;

import com.avast.android.tracking.TrackedEvent;

/**
 * Reports the action "card_creative_failed" with the caller's category and label.
 */
public class CardCreativeFailedTrackedEvent extends TrackedEvent {

    public CardCreativeFailedTrackedEvent(String category, String label) {
        super(category, "card_creative_failed", label);
    }
}
