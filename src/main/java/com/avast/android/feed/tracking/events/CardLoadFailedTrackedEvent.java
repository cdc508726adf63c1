package com.avast.android.feed.tracking.events;

import com.avast.android.tracking.TrackedEvent;

/**
 * Reports the action "card_load_failed" for the card's analytics id; the error goes in the label.
 */
public class CardLoadFailedTrackedEvent extends TrackedEvent {

    public CardLoadFailedTrackedEvent(String category, String analyticsId, String error) {
        super(category, "card_load_failed", analyticsId + ":" + error);
    }
}
