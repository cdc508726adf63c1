/*
 * Timing event with the action "card_added_later"; the parent constructor takes category, then
 * duration, then action and label.
 */
package com.avast.android.feed.tracking.events;

import com.avast.android.tracking.TrackedTimingEvent;

public class CardAddedLaterTrackedTimingEvent extends TrackedTimingEvent {

    public CardAddedLaterTrackedTimingEvent(String category, String label, long duration) {
        super(category, duration, "card_added_later", label);
    }
}
