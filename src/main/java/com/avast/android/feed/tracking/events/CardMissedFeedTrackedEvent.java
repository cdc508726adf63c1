/*
 * Builds a tracked event with the fixed action "card_missed_feed" from the caller's category and
 * label.
 */
package com.avast.android.feed.tracking.events;

import com.avast.android.tracking.TrackedEvent;

public class CardMissedFeedTrackedEvent extends TrackedEvent {

    public CardMissedFeedTrackedEvent(String category, String label) {
        super(category, "card_missed_feed", label);
    }
}
