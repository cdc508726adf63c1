/*
 * Builds a tracked event with the fixed action "card_added_later" from the caller's category and
 * label.
 */
package com.avast.android.feed.tracking.events;

import com.avast.android.tracking.TrackedEvent;

public class CardAddedLaterTrackedEvent extends TrackedEvent {

    public CardAddedLaterTrackedEvent(String category, String label) {
        super(category, "card_added_later", label);
    }
}
